/*
 * A click listener whose behaviour is fixed by the mode passed to its constructor. The four shared
 * instances cover modes 0 to 3, and a listener built with any other mode throws a
 * NullPointerException on its first click.
 */
package unnamed;

import android.view.View;

import app.ads.AdManager;
import app.downloader.ui.DownloaderDelegate;

// Modes 0 and 1 reset the parser and show an ad slot; modes 2 and 3 do nothing.
public final class ClickAction implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                DownloaderDelegate.INSTANCE.resetParser();
                AdManager.showCpAd$default(AdManager.INSTANCE, 0L, 1);
                break;
            case 1:
                DownloaderDelegate.INSTANCE.resetParser();
                AdManager.showCpAd$default(AdManager.INSTANCE, 0L, 1);
                break;
            case 2:
            case 3:
                break;
            default:
                throw null;
        }
    }

    public ClickAction(int i) {
        this.mode = i;
    }

    public final int mode;

    /**
     * Each instance holds only a final mode, so one shared listener can be set on any number of
     * views.
     */
    public static final ClickAction clickPrimary = new ClickAction(0), clickSecondary = new ClickAction(1), clickNone = new ClickAction(2),
            clickIgnored = new ClickAction(3);
}
