// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (library not served): turns the
// activity between portrait and landscape on request; getIsLand() is 0 in portrait, 1 in landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** No sensor listener in this stand-in: the screen turns only through resolveByClick / backToProtVideo. */
public class OrientationUtils {
    private Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mIsPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
    }

    /** Turns to landscape when in portrait, else back to portrait. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            mIsLand = 1;
            request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mIsLand = 0;
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Back to portrait; returns the delay (ms) the caller should give the turn, 0 when already portrait. */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            mIsLand = 0;
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    private void request(int orientation) {
        if (mActivity != null) {
            mActivity.setRequestedOrientation(orientation);
        }
    }

    public void releaseListener() {
        mEnable = false;
        mActivity = null;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    public boolean isPause() {
        return mIsPause;
    }

    public int getIsLand() {
        return mIsLand;
    }
}
