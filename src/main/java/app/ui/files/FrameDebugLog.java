package app.ui.files;

/**
 * Builds the per-frame debug text from the renderer's values. Each .a is read when invoke runs,
 * not when this object is built.
 */
public final class FrameDebugLog extends m2.v.c.j implements m2.v.b.a {
    public final m2.v.c.r offsetY;
    public final m2.v.c.r playHeight;
    public final m2.v.c.r viewHeight;
    public final m2.v.c.r viewWidth;

    @Override
    public Object invoke() {
        // There is no separator after playHeight. Values 800, 248, 540 and 303 give "onDrawFrame
        // playHeight800 y=248 540 303".
        StringBuilder builder = new StringBuilder("onDrawFrame playHeight");
        builder.append(this.playHeight.a);
        builder.append(" y=");
        builder.append(this.offsetY.a);
        builder.append(' ');
        builder.append(this.viewWidth.a);
        builder.append(' ');
        builder.append(this.viewHeight.a);
        return builder.toString();
    }

    /**
     * The parameter order differs from the field order: playHeight, offsetY, then width and
     * height.
     */
    public FrameDebugLog(m2.v.c.r playHeight, m2.v.c.r offsetY, m2.v.c.r viewWidth, m2.v.c.r viewHeight) {
        super(0);
        this.playHeight = playHeight;
        this.offsetY = offsetY;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }
}
