/*
 * Reacts to an integer parser status passed as a Number. Modes 0, 1 and 3 share one behaviour: a
 * status of 0 calls IdleNotifier.notifyIdle, and any other value does nothing. Mode 2 updates the
 * parser status indicator taken from DownloaderDelegateNavigateSettingsAsyncTask. It first cancels
 * the blink animation. It then sets a failure background for -1, and a transparent background for
 * 1 or for any value other than the parsing status. For the parsing status it restarts the blink
 * and sets a gradient background.
 */
package unnamed;

import android.view.View;

import com.tinypretty.downloader.parser.ParserStatusView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import video.downloader.app.R;
import video.downloader.app.parser.DownloaderDelegateNavigateSettingsAsyncTask;
import video.downloader.base.util.IdleNotifier;

public final class ParserStatusUpdater extends Lambda implements Function1 {

    public static final ParserStatusUpdater ZERO_INSTANCE = new ParserStatusUpdater(0);

    public static final ParserStatusUpdater ONE_INSTANCE = new ParserStatusUpdater(1);

    public static final ParserStatusUpdater TWO_INSTANCE = new ParserStatusUpdater(2);

    public static final ParserStatusUpdater THREE_INSTANCE = new ParserStatusUpdater(3);

    public final int mode;

    public ParserStatusUpdater(int i) {
        super(1);
        this.mode = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            // The argument is unboxed without a check, so a null or non-Number argument fails
            // here.
            if (((Number) obj).intValue() == 0) {
                IdleNotifier.INSTANCE.notifyIdle();
            }
            return Unit.INSTANCE;
        }
        if (i == 1) {
            if (((Number) obj).intValue() == 0) {
                IdleNotifier.INSTANCE.notifyIdle();
            }
            return Unit.INSTANCE;
        }
        if (i != 2) {
            if (i != 3) {
                throw null;
            }
            if (((Number) obj).intValue() == 0) {
                IdleNotifier.INSTANCE.notifyIdle();
            }
            return Unit.INSTANCE;
        }
        int intValue = ((Number) obj).intValue();
        ParserStatusView parserStatusView = (ParserStatusView) DownloaderDelegateNavigateSettingsAsyncTask.INSTANCE.statusViewProvider().invoke();
        // When no status view is provided, nothing changes and the blink is not cancelled. The
        // cancel below only runs when a view is present.
        if (parserStatusView != null) {
            DownloaderDelegateNavigateSettingsAsyncTask.INSTANCE.blinkAnimation().cancel();
            View mPaserStatus = parserStatusView.getMPaserStatus();
            if (mPaserStatus != null) {
                DownloaderDelegateNavigateSettingsAsyncTask.INSTANCE.getStatusFailed();
                if (intValue == -1) {
                    mPaserStatus.setBackgroundResource(R.drawable.bg_parsed_fail);
                } else {
                    DownloaderDelegateNavigateSettingsAsyncTask.INSTANCE.getStatusSuccess();
                    // Example: with a parsing status p other than 1, status p starts the blink and
                    // the gradient, while 1 or any other value clears the background. The test
                    // against 1 comes first, so status 1 is never treated as parsing.
                    if (intValue == 1 || intValue != DownloaderDelegateNavigateSettingsAsyncTask.INSTANCE.getStatusParsing()) {
                        mPaserStatus.setBackgroundResource(R.color.transparent);
                    } else {
                        View mPaserStatus2 = parserStatusView.getMPaserStatus();
                        if (mPaserStatus2 != null) {
                            // The blink cancelled above is restarted only on this parsing path, so
                            // every other status leaves the indicator still.
                            mPaserStatus2.startAnimation(DownloaderDelegateNavigateSettingsAsyncTask.INSTANCE.blinkAnimation());
                        }
                        mPaserStatus.setBackgroundResource(R.drawable.bg_accent_gradient_top);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
