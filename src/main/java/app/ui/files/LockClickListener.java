package app.ui.files;

/**
 * Turns orientation handling off while the player's lock button is on.
 */
public final class LockClickListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
    public final VideoFragment page;

    public LockClickListener(VideoFragment page) {
        this.page = page;
    }

    /**
     * While the screen is locked the player does not follow the device orientation.
     */
    @Override
    public void onClick(android.view.View view, boolean lock) {
        com.shuyu.gsyvideoplayer.utils.OrientationUtils orientationUtils = page.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }
}
