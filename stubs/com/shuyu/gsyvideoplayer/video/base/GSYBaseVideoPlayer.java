// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (library not served): the
// player view plus window fullscreen (the view moves into the activity's content and back) and the lock setting.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected LockClickListener mLockClickListener;
    protected View.OnClickListener mBackFromFullScreenListener;
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The player that currently shows the video; fullscreen reuses this same view. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        // Always this view in the stub. The library's player builds a separate fullscreen copy and
        // answers that copy while fullscreen.
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        onStateChanged(mCurrentState);
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setBackFromFullScreenListener(View.OnClickListener listener) {
        mBackFromFullScreenListener = listener;
    }

    /** Moves this view over the whole content of the activity and reports onEnterFullscreen. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar flags are ignored here, so neither bar is hidden, unlike the
        // library, which hides them as asked. This same view is moved rather than a new fullscreen
        // player being made.
        if (mIfCurrentIsFullscreen) {
            return this;
        }
        Activity activity = findActivity(context != null ? context : getContext());
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            mNormalParent = parent;
            mNormalIndex = parent.indexOfChild(this);
            mNormalParams = getLayoutParams();
            parent.removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        onStateChanged(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    /** Puts the view back where it was before fullscreen and reports onQuitFullscreen. */
    public void backFromFull() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        ViewGroup current = (ViewGroup) getParent();
        if (current != null) {
            current.removeView(this);
        }
        if (mNormalParent != null) {
            int index = Math.min(mNormalIndex, mNormalParent.getChildCount());
            if (mNormalParams != null) {
                mNormalParent.addView(this, index, mNormalParams);
            } else {
                mNormalParent.addView(this, index);
            }
        }
        mNormalParent = null;
        mNormalParams = null;
        mIfCurrentIsFullscreen = false;
        mLockCurScreen = false;
        onStateChanged(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Landscape enters fullscreen, portrait leaves it (and turns orientation handling back on). */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (mIfCurrentIsFullscreen) {
                backFromFull();
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        backFromFull();
    }

    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
