package app.ads;

/**
 * Native slot variant created per AdPlacement.
 */
public final class NativeBarAdSlot extends NativeAdSlot {
    public NativeBarAdSlot(String postKey) {
        super(postKey);
        if (postKey == null) {
            h2.q.a.a("postKey");
            throw null;
        }
    }
}
