package app.ui.files;

/**
 * Turns orientation handling off while the player's lock button is on.
 */
public final class LockClickListener implements i2.k.a.v.f {
    public final VideoFragment page;

    public LockClickListener(VideoFragment page) {
        this.page = page;
    }

    /**
     * While the screen is locked the player does not follow the device orientation.
     */
    @Override
    public void a(android.view.View view, boolean lock) {
        com.shuyu.gsyvideoplayer.utils.OrientationUtils orientationUtils = page.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }
}
