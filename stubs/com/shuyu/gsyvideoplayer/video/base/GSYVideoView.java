// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoView (library not served): a plain view
// that keeps the url and the play state and reports start-prepare / prepared / error through VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * No decoder runs here: "prepare" checks that the source can be opened (a readable local file or
 * content uri, or a remote http(s) url that answers below 400) and then reports prepared, else a play
 * error. A host (or a test) may also report {@link #onPrepared()}, {@link #onError(int, int)} and
 * {@link #onAutoCompletion()} itself, as the media player would.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected int mCurrentVideoWidth;
    protected int mCurrentVideoHeight;
    protected VideoAllCallBack mVideoAllCallBack;
    /** Bumped by every setUp / prepare / release, so a check that finishes late is dropped. */
    private int mPrepareToken;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mPrepareToken++;
        mUrl = url == null ? "" : url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        final int token = ++mPrepareToken;
        final String url = mUrl;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(url, mTitle, this);
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Thread check = new Thread(() -> {
                boolean ok = canOpenRemote(url);
                mMainHandler.post(() -> finishPrepare(token, ok));
            }, "video-prepare");
            check.setDaemon(true);
            check.start();
        } else {
            boolean ok = canOpenLocal(url);
            mMainHandler.post(() -> finishPrepare(token, ok));
        }
    }

    private void finishPrepare(int token, boolean ok) {
        if (token != mPrepareToken || mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (ok) {
            onPrepared();
        } else {
            onError(-1, 0);
        }
    }

    private boolean canOpenLocal(String url) {
        if (url.isEmpty()) {
            return false;
        }
        if (url.startsWith("content://")) {
            try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(url))) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        String path = url;
        if (url.startsWith("file://")) {
            path = Uri.parse(url).getPath();
        } else if (url.contains("://")) {
            return false;
        }
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    private static boolean canOpenRemote(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Range", "bytes=0-0");
            int code = connection.getResponseCode();
            return code > 0 && code < 400;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The media is ready and plays: reports onPrepared. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /** The media failed to open or to play: reports onPlayError. */
    public void onError(int what, int extra) {
        mPrepareToken++;
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /** Playback reached the end: reports onAutoComplete. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        mPrepareToken++;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getPlayUrl() {
        return mUrl;
    }

    /** Width of the video; 0 while unknown (this renderer decodes nothing). */
    public int getCurrentVideoWidth() {
        return mCurrentVideoWidth;
    }

    /** Height of the video; 0 while unknown (this renderer decodes nothing). */
    public int getCurrentVideoHeight() {
        return mCurrentVideoHeight;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        onStateChanged(state);
    }

    /** Hook for the subclasses that draw controls. */
    protected void onStateChanged(int state) {
    }
}
