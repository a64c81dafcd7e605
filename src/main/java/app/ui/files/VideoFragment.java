/*
 * Plays one video in a fullscreen window, from a local file when one exists and otherwise from a
 * remote URL, with a HistoryFragment loaded into the page. VideoLauncher writes localFilePath,
 * localUri, remoteUrl, title and autoPlayPending into the static instance before the page starts.
 * onCreateView finds the player, and onActivityCreated sets the window flag, loads the history
 * page, creates OrientationUtils disabled and calls initVideoBuilderMode, which picks the URL and
 * starts playback. PlayerCallback and LockClickListener then toggle orientation handling and
 * isFullScreen, the pause and resume callbacks follow the player, and onDestroy releases the
 * player and runs onDestroyAction once.
 */
package app.ui.files;

import acr.browser.lightning.extensions.ViewExtensionsKt;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tinypretty.downloader.video.SpVideoPlayer;

import com.gyf.immersionbar.RequestManagerRetriever;

import app.ads.AdManager;
import app.config.AppEnvironment;
import app.ads2.Tracker;
import app.downloader.ui.R;
import app.downloader.ui.list.BaseFragment;
import app.home.list.HistoryFragment;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import unnamed.DebugMessage;
import unnamed.FileEntityHandler;
import unnamed.NoOpUnitAction;
import unnamed.LogMessageFunction;
import unnamed.PromptClickHandler;

/**
 * Fragment that plays a local or remote video.
 */
public final class VideoFragment extends BaseFragment {
    /**
     * Static helper that other classes use to launch this page and to reach the shared logger.
     */
    public static final VideoLauncher launcher = new VideoLauncher(null);
    /**
     * The one fragment that VideoLauncher fills and starts. It is created in the static block, so
     * its fields carry over between plays unless setPlayInfo overwrites them; isFullScreen, for
     * one, is not reset there.
     */
    public static VideoFragment instance;
    /**
     * Runs once in onDestroy and is then replaced with NoOpUnitAction.SECOND, so a caller must set
     * it again for every destroy it wants handled.
     */
    public static Function0<Unit> onDestroyAction;
    public static Tracker logger;
    public SpVideoPlayer videoPlayer;
    /**
     * Set by PlayerCallback.onPrepared. It gates releasing the player in onDestroy and forwarding
     * configuration changes.
     */
    public boolean isFullScreen;
    /**
     * True between onPause and onResume, and blocks configuration forwarding during that time.
     */
    public boolean isPaused;
    public OrientationUtils orientationUtils;
    /**
     * Set by VideoLauncher and consumed once by PlayerCallback.onPlayError.
     */
    public boolean autoPlayPending;
    public ViewGroup containerAds;
    public HashMap extraData;
    /**
     * These default to empty. If localUri and remoteUrl are both blank, initVideoBuilderMode has
     * no URL to set.
     */
    public String localFilePath = "";
    public String localUri = "";
    public String title = "";
    public String remoteUrl = "";

    static {
        VideoFragment fragment = new VideoFragment();
        // Selects the Exo2 player manager for the player library, process-wide, as soon as this
        // class loads and before any playback.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        instance = fragment;
        onDestroyAction = NoOpUnitAction.FIRST;
        logger = new Tracker("PageVideo");
    }

    @Override
    public void onDestroy() {
        // Clears the fullscreen window flag that onActivityCreated set.
        super.onDestroy();
        RequestManagerRetriever.getInstance().get(this);
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        logger.logDebug(new LogMessageFunction(133, this));
        // The player is released only after onPrepared has marked the page fullscreen.
        if (isFullScreen) {
            GSYBaseVideoPlayer player = this.videoPlayer;
            if (player != null) {
                GSYVideoView currentPlayer = player.getCurrentPlayer();
                if (currentPlayer != null) {
                    currentPlayer.release();
                }
            }
        }
        OrientationUtils orientationUtils = this.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        onDestroyAction.invoke();
        // Replacing the action after running it keeps a second destroy from running it again.
        onDestroyAction = NoOpUnitAction.SECOND;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_video, container, false);
        setupList(rootView);
        // containerAds is shown or hidden in onConfigurationChanged according to isLandscape().
        containerAds = (ViewGroup) rootView.findViewById(R.id.contain_ads);
        // videoPlayer must be set here, before onActivityCreated passes it to OrientationUtils and
        // the builder.
        videoPlayer = (SpVideoPlayer) rootView.findViewById(R.id.video_player);
        logger.logDebug(new LogMessageFunction(132, this));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RequestManagerRetriever.getInstance().get(this);
        Activity activity = getActivity();
        if (activity != null) {
            // The window goes fullscreen while this page is shown. onDestroy clears the flag again.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        AppEnvironment.holder.getConfig().setMVREnable(false);
        int containerId = R.id.contain_view_pager;
        HistoryFragment historyFragment = new HistoryFragment();
        // The local path is handed to the history page as its search text before the page is
        // loaded.
        historyFragment.searchText = this.localFilePath;
        historyFragment.tracker.logDebug(DebugMessage.historyPage);
        historyFragment.onItemSelected = new FileEntityHandler(1, historyFragment, this);
        // Loaded as the root of contain_view_pager, added to the back stack, without animation.
        loadRootFragment(containerId, historyFragment, true, false);
        // 设置旋转
        this.orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        OrientationUtils orientationUtils = this.orientationUtils;
        if (orientationUtils != null) {
            // Orientation handling stays off until PlayerCallback.onPrepared enables it.
            orientationUtils.setEnable(false);
        }
        AdManager.INSTANCE.onEvent(2);
        // 初始化播放器
        initVideoBuilderMode();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The orientation is read before backToProtVideo changes it. Every path returns true. The
        // back stack is popped only when isLandscape() was true and GSYVideoManager.backFromWindowFull(getContext()) returned
        // false.
        boolean isLand = isLandscape();
        logger.logDebug(new LogMessageFunction(130, this));
        OrientationUtils orientationUtils = this.orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (isLand && GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        if (!isLand) {
            return true;
        }
        pop();
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarding happens only between onPrepared and the next onPause, so a paused or not yet
        // prepared player is not told about the change.
        if (isFullScreen && !isPaused) {
            GSYBaseVideoPlayer player = this.videoPlayer;
            if (player != null) {
                player.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
            }
        }
        ViewGroup containerAds = this.containerAds;
        if (containerAds != null) {
            // The ad container's visibility follows isLandscape() on every configuration change.
            ViewExtensionsKt.setVisibleOrGone(containerAds, isLandscape());
        }
        logger.logDebug(new LogMessageFunction(131, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the extraData entries when the view goes away; the player itself is released in
        // onDestroy.
        releaseResources();
    }

    @Override
    public void onPause() {
        GSYBaseVideoPlayer player = this.videoPlayer;
        if (player != null) {
            GSYVideoView currentPlayer = player.getCurrentPlayer();
            if (currentPlayer != null) {
                // The video is paused before super.onPause. isPaused then blocks configuration
                // forwarding.
                currentPlayer.onVideoPause();
            }
        }
        super.onPause();
        isPaused = true;
        OrientationUtils orientationUtils = this.orientationUtils;
        if (orientationUtils != null) {
            // OrientationUtils is also told that the page is paused.
            orientationUtils.setIsPause(true);
        }
        logger.logDebug(new LogMessageFunction(134, this));
    }

    @Override
    public void onResume() {
        GSYBaseVideoPlayer player = this.videoPlayer;
        if (player != null) {
            GSYVideoView currentPlayer = player.getCurrentPlayer();
            if (currentPlayer != null) {
                currentPlayer.onVideoResume();
            }
        }
        super.onResume();
        // Clearing isPaused lets onConfigurationChanged forward changes to the player again.
        isPaused = false;
        logger.logDebug(new LogMessageFunction(135, this));
    }

    @Override
    public void releaseResources() {
        HashMap extraData = this.extraData;
        if (extraData != null) {
            extraData.clear();
        }
    }

    /**
     * The player's back button and its back-from-fullscreen listener act as the back key.
     */
    public final void close() {
        onBackPressedSupport();
    }

    /**
     * 是否横屏
     */
    public final boolean isLandscape() {
        OrientationUtils orientationUtils = this.orientationUtils;
        // This is false until onActivityCreated creates orientationUtils. It is true only when
        // getIsLand() returns 0.
        return orientationUtils != null && orientationUtils.getIsLand() == 0;
    }

    /**
     * 初始化播放器
     */
    public final void initVideoBuilderMode() {
        // Touch gestures are on, automatic rotation and the landscape lock are off, fullscreen
        // follows the video size, there is no fullscreen animation, the fullscreen lock is shown
        // and there is no pause cover.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder().setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false)
                .setAutoFullWithSize(true).setShowFullAnimation(false).setNeedLockFull(true).setShowPauseCover(false);
        String url;
        // localUri wins over remoteUrl. With an existing downloaded file both may be set, and the
        // local file plays first, while PlayerCallback.onPlayError can switch to remoteUrl if it
        // fails and auto-play is pending. If both are blank, no URL is set.
        if (!StringsKt.isBlank(this.localUri)) {
            url = this.localUri;
            builder.setUrl(url);
        } else if (!StringsKt.isBlank(remoteUrl)) {
            url = remoteUrl;
            builder.setUrl(url);
        }
        // Playback is not cached, and PlayerCallback and LockClickListener are bound to this
        // fragment here.
        builder.setCacheWithPlay(false).setVideoTitle(title).setVideoAllCallBack(new PlayerCallback(this))
                .setLockClickListener(new LockClickListener(this)).build(this.videoPlayer);
        SpVideoPlayer player = this.videoPlayer;
        if (player != null) {
            player.customizeContainer();
            ImageView backButton = player.getBackButton();
            if (backButton != null) {
                backButton.setOnClickListener(new PromptClickHandler(10, this));
            }
            player.setBackFromFullScreenListener(new PromptClickHandler(11, this));
            ImageView fullscreenButton = player.getFullscreenButton();
            if (fullscreenButton != null) {
                fullscreenButton.setOnClickListener(new PromptClickHandler(12, this));
            }
            logger.logDebug(new LogMessageFunction(136, this));
            // Playback starts as soon as the player is built, and only when videoPlayer was found
            // in onCreateView.
            player.startPlayLogic();
        }
    }
}
