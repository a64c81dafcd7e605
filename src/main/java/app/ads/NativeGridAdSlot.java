package app.ads;

/**
 * Native grid variant; count is never set here.
 */
public final class NativeGridAdSlot extends NativeAdSlot {
    public int count;

    public NativeGridAdSlot(String postKey) {
        super(postKey);
        if (postKey == null) {
            h2.q.a.a("postKey");
            throw null;
        }
    }
}
