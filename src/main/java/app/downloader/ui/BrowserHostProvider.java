/*
 * A no-argument Kotlin function that returns the activity it holds, cast to BrowserHost, each time
 * it is invoked.
 */
package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;

import app.downloader.ui.browser.BrowserHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the bound activity as the browser host.
 */
public final class BrowserHostProvider extends Lambda<BrowserHost> implements Function0<BrowserHost> {
    public final FragmentActivity activity;

    public BrowserHostProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public BrowserHost invoke() {
        // Throws ClassCastException when the activity does not implement BrowserHost.
        return (BrowserHost) activity;
    }
}
