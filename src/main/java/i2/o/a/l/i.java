// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// one remote config value: d() its stored (encoded) text, e() its remote id, a(value) its decoded text.
package i2.o.a.l;

public class i {
    protected String encoded = "";
    protected String remoteId = "";

    public String d() {
        return encoded;
    }

    public String e() {
        return remoteId;
    }

    /** Decoded text of the value: this build ships no decryption, so there is none (null). */
    public static String a(i value) {
        return null;
    }
}
