package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;

import app.downloader.ui.browser.BrowserHost;

/**
 * Provides the bound activity as the browser host.
 */
public final class d extends m2.v.c.j<BrowserHost> implements m2.v.b.a<BrowserHost> {
    public final FragmentActivity activity;

    public d(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public BrowserHost invoke() {
        return (BrowserHost) activity;
    }
}
