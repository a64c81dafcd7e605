// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a merge step's state: exit its exit flag, resultCode its result code.
package com.tinypretty.downloader.parser;

public class MergeState {
    public boolean exit;
    public int resultCode;

    @Override
    public String toString() {
        return "MergeState{exit=" + exit + ", result=" + resultCode + "}";
    }
}
