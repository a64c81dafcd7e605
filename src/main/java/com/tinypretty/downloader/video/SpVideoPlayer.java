package com.tinypretty.downloader.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player view: the standard player with the app's container look (a black
 * background behind the picture).
 */
public class SpVideoPlayer extends StandardGSYVideoPlayer {
    public SpVideoPlayer(Context context) {
        super(context);
    }

    public SpVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void customizeContainer() {
        setBackgroundColor(Color.BLACK);
    }
}
