// Stands in for GSYVideoPlayer's LockClickListener under its short name i2.k.a.v.f: a(view, locked) = onClick.
package i2.k.a.v;

import android.view.View;

public interface f {
    /** Called when the lock button turns the screen lock on or off; nothing by default. */
    default void a(View view, boolean lock) {
    }
}
