// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.LockClickListener (library not served).
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    /** Called when the lock button turns the screen lock on or off; nothing by default. */
    default void onClick(View view, boolean lock) {
    }
}
