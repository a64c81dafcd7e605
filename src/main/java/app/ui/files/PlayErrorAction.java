package app.ui.files;

public final class PlayErrorAction extends m2.v.c.j implements m2.v.b.a {
    public final String error;

    /**
     * The message text is "onPlayError " followed by the url. The callback argument is not kept.
     */
    @Override
    public Object invoke() {
        return "onPlayError " + error;
    }

    public PlayErrorAction(PlayerCallback callback, String error) {
        super(0);
        this.error = error;
    }
}
