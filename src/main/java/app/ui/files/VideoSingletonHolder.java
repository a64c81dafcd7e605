package app.ui.files;

public final class VideoSingletonHolder {
    public VideoSingletonHolder(m2.v.c.f marker) {}

    /**
     * Creates the fragment on the first call and returns the same instance afterwards.
     */
    public final VideoListFragment getInstance() {
        if (VideoListFragment.instance == null) {
            VideoListFragment.instance = new VideoListFragment();
        }
        VideoListFragment instance = VideoListFragment.instance;
        return instance;
    }
}
