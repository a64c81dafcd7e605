/*
 * Formats the debug line for one drawn frame from four int holders that VideoFrameRenderer fills
 * before logging; the values are read when invoke runs, not when the object is built.
 */
package app.ui.files;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FrameDebugLog extends Lambda implements Function0 {
    public final Ref.IntRef offsetY;
    public final Ref.IntRef playHeight;
    public final Ref.IntRef viewHeight;
    public final Ref.IntRef viewWidth;

    @Override
    public Object invoke() {
        // The label has no separator before its value, so play height 1000, offset 348, width 540
        // and height 303 give "onDrawFrame playHeight1000 y=348 540 303".
        StringBuilder builder = new StringBuilder("onDrawFrame playHeight");
        builder.append(this.playHeight.element);
        builder.append(" y=");
        builder.append(this.offsetY.element);
        builder.append(' ');
        builder.append(this.viewWidth.element);
        builder.append(' ');
        builder.append(this.viewHeight.element);
        return builder.toString();
    }

    public FrameDebugLog(Ref.IntRef playHeight, Ref.IntRef offsetY, Ref.IntRef viewWidth, Ref.IntRef viewHeight) {
        super(0);
        this.playHeight = playHeight;
        this.offsetY = offsetY;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }
}
