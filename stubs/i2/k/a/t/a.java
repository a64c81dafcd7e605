// Stands in for GSYVideoPlayer's GSYVideoOptionBuilder under its short name i2.k.a.t.a: collects the options and
// hands them to a player in build(player).
package i2.k.a.t;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class a {
    protected boolean isTouchWiget = true;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean autoFullWithSize;
    protected boolean showFullAnimation = true;
    protected boolean needLockFull;
    protected boolean showPauseCover = true;
    protected boolean cacheWithPlay;
    protected String url;
    protected String videoTitle;
    protected i2.k.a.v.g videoAllCallBack;
    protected i2.k.a.v.f lockClickListener;

    public a setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public a setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public a setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public a setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    public a setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public a setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public a setShowPauseCover(boolean showPauseCover) {
        this.showPauseCover = showPauseCover;
        return this;
    }

    public a setUrl(String url) {
        this.url = url;
        return this;
    }

    public a setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public a setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public a setVideoAllCallBack(i2.k.a.v.g videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public a setLockClickListener(i2.k.a.v.f lockClickListener) {
        this.lockClickListener = lockClickListener;
        return this;
    }

    /** Applies the options; the url (when one was set) goes to player.setUp. A null player is skipped. */
    public void build(GSYBaseVideoPlayer player) {
        if (player == null) {
            return;
        }
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
        if (url != null) {
            player.setUp(url, cacheWithPlay, videoTitle);
        }
    }
}
