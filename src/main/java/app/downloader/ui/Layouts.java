package app.downloader.ui;

/**
 * Layout ids of the download UI under the names the fragments use.
 */
public final class Layouts {
    public static final int fragment_video_list = R.layout.fragment_video_list;

    private Layouts() {
    }
}
