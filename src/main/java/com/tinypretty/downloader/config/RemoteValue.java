// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// one remote config value: encodedText() its stored (encoded) text, remoteId() its remote id, decodedText(value) its
// decoded text.
package com.tinypretty.downloader.config;

public class RemoteValue {
    protected String encoded = "";
    protected String remoteId = "";

    public String encodedText() {
        return encoded;
    }

    public String remoteId() {
        return remoteId;
    }

    /** Decoded text of the value: this build ships no decryption, so there is none (null). */
    public static String decodedText(RemoteValue value) {
        return null;
    }
}
