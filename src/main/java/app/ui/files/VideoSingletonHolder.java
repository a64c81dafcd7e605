/*
 * Lazily creates the static VideoListFragment.instance on the first call and returns that same
 * object on every later call.
 */
package app.ui.files;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoSingletonHolder {
    public VideoSingletonHolder(DefaultConstructorMarker marker) {}

    public final VideoListFragment getInstance() {
        if (VideoListFragment.instance == null) {
            VideoListFragment.instance = new VideoListFragment();
        }
        VideoListFragment instance = VideoListFragment.instance;
        return instance;
    }
}
