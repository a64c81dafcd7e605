/*
 * Reacts to player events for one VideoFragment by reading and changing its fields. A play error
 * while autoPlayPending is set and remoteUrl counts as remote sets the player up again on
 * remoteUrl and restarts it, at most once per setPlayInfo. Preparation enables orientation
 * handling and marks the page fullscreen, and leaving fullscreen calls backToProtVideo. A stop
 * click is only logged.
 */
package app.ui.files;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tinypretty.downloader.video.SpVideoPlayer;

import common.ext.FileEntityUtils;

import java.util.Arrays;

import unnamed.LogMessageFunction;

/**
 * 视频的回调
 */
public final class PlayerCallback implements VideoAllCallBack {
    /**
     * Only onClickStop, onPlayError, onPrepared and onQuitFullscreen react. Every other callback is a no-op.
     */
    public final VideoFragment page;

    public PlayerCallback(VideoFragment page) {
        this.page = page;
    }

    public void onClickStop(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoFragment.launcher.getLogger().logDebug(new LogMessageFunction(137, url));
    }

    public void onPlayError(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoFragment page = this.page;
        // Example: a downloaded file that fails to play, with a remoteUrl accepted by isRemoteUrl
        // and auto-play requested, falls back to remoteUrl. A request without auto-play never
        // retries.
        if (page.autoPlayPending && FileEntityUtils.isRemoteUrl(page.remoteUrl)) {
            VideoFragment fragment = this.page;
            SpVideoPlayer videoPlayer = fragment.videoPlayer;
            if (videoPlayer != null) {
                // Passing false to setUp keeps cache-while-playing off, matching the builder
                // setting in initVideoBuilderMode, and the page title is kept.
                videoPlayer.setUp(fragment.remoteUrl, false, fragment.title);
                videoPlayer.startPlayLogic();
                VideoFragment.launcher.getLogger().logDebug(new PlayErrorAction(this, url));
            }
            // The flag is cleared even when no player exists, so a second error cannot trigger
            // another retry until setPlayInfo sets it again.
            this.page.autoPlayPending = false;
        }
    }

    /**
     * This enables orientation handling, which onActivityCreated starts disabled, and marks the
     * page as fullscreen.
     */
    public void onPrepared(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        OrientationUtils orientationUtils = page.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
        }
        // isFullScreen now lets onDestroy release the player and onConfigurationChanged forward
        // rotation to it.
        page.isFullScreen = true;
        VideoFragment.launcher.getLogger().logDebug(new LogMessageFunction(138, url));
    }

    public void onQuitFullscreen(String url, Object... objects) {
        Arrays.copyOf(objects, objects.length);
        VideoFragment.launcher.getLogger().logDebug(new LogMessageFunction(139, url));
        OrientationUtils orientationUtils = page.orientationUtils;
        if (orientationUtils != null) {
            // On leaving fullscreen, orientation handling puts the video back to portrait.
            orientationUtils.backToProtVideo();
        }
    }

    public void onAutoComplete(String url, Object... objects) {}

    public void onClickBlank(String url, Object... objects) {}

    public void onClickBlankFullscreen(String url, Object... objects) {}

    public void onClickResume(String url, Object... objects) {}

    public void onClickResumeFullscreen(String url, Object... objects) {}

    public void onClickSeekbar(String url, Object... objects) {}

    public void onClickSeekbarFullscreen(String url, Object... objects) {}

    public void onClickStartError(String url, Object... objects) {}

    public void onClickStartIcon(String url, Object... objects) {}

    public void onClickStartThumb(String url, Object... objects) {}

    public void onClickStopFullscreen(String url, Object... objects) {}

    public void onEnterFullscreen(String url, Object... objects) {}

    public void onEnterSmallWidget(String url, Object... objects) {}

    public void onQuitSmallWidget(String url, Object... objects) {}

    public void onStartPrepared(String url, Object... objects) {}

    public void onTouchScreenSeekLight(String url, Object... objects) {}

    public void onTouchScreenSeekPosition(String url, Object... objects) {}

    public void onTouchScreenSeekVolume(String url, Object... objects) {}
}
