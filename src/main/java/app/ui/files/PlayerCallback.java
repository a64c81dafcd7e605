package app.ui.files;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tinypretty.downloader.video.SpVideoPlayer;

import common.ext.FileEntityUtils;

import java.util.Arrays;

import unnamed.LogMessageFunction;

/**
 * 视频的回调
 */
public final class PlayerCallback implements i2.k.a.v.g {
    /**
     * Only k, o, p and q react. Every other callback is a no-op.
     */
    public final VideoFragment page;

    public PlayerCallback(VideoFragment page) {
        this.page = page;
    }

    public void k(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoFragment.launcher.getLogger().logDebug(new LogMessageFunction(137, url));
    }

    /**
     * While autoPlayPending is set and remoteUrl is remote, this switches the player to remoteUrl
     * once. The flag is cleared even when videoPlayer is null, so it fires at most once.
     */
    public void o(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoFragment page = this.page;
        if (page.autoPlayPending && FileEntityUtils.isRemoteUrl(page.remoteUrl)) {
            VideoFragment fragment = this.page;
            SpVideoPlayer videoPlayer = fragment.videoPlayer;
            if (videoPlayer != null) {
                videoPlayer.setUp(fragment.remoteUrl, false, fragment.title);
                videoPlayer.startPlayLogic();
                VideoFragment.launcher.getLogger().logDebug(new PlayErrorAction(this, url));
            }
            this.page.autoPlayPending = false;
        }
    }

    /**
     * This enables orientation handling, which onActivityCreated starts disabled, and marks the
     * page as fullscreen.
     */
    public void p(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        OrientationUtils orientationUtils = page.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
        }
        page.isFullScreen = true;
        VideoFragment.launcher.getLogger().logDebug(new LogMessageFunction(138, url));
    }

    /**
     * This returns the player to portrait through OrientationUtils when it exists.
     */
    public void q(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoFragment.launcher.getLogger().logDebug(new LogMessageFunction(139, url));
        OrientationUtils orientationUtils = page.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    public void a(String url, Object... objects) {}

    public void b(String url, Object... objects) {}

    public void c(String url, Object... objects) {}

    public void d(String url, Object... objects) {}

    public void e(String url, Object... objects) {}

    public void f(String url, Object... objects) {}

    public void g(String url, Object... objects) {}

    public void h(String url, Object... objects) {}

    public void i(String url, Object... objects) {}

    public void j(String url, Object... objects) {}

    public void l(String url, Object... objects) {}

    public void m(String url, Object... objects) {}

    public void n(String url, Object... objects) {}

    public void r(String url, Object... objects) {}

    public void s(String url, Object... objects) {}

    public void t(String url, Object... objects) {}

    public void u(String url, Object... objects) {}

    public void v(String url, Object... objects) {}
}
