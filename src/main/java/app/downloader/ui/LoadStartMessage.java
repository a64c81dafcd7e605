/*
 * Builds the "load start <activity>" log text only when the lambda is invoked, so the string costs
 * nothing if it is never logged.
 */
package app.downloader.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadStartMessage extends Lambda implements Function0 {
    public final androidx.fragment.app.FragmentActivity target;

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("load start ");
        sb.append(this.target);
        return sb.toString();
    }

    /**
     * The loader argument is not stored.
     */
    public LoadStartMessage(BaseFileLoader baseFileLoader, androidx.fragment.app.FragmentActivity activity) {
        super(0);
        this.target = activity;
    }
}
