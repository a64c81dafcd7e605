/*
 * Supplies the log text "onPlayError " plus the error as a zero-argument function, which
 * PlayerCallback hands to the fragment's logger.
 */
package app.ui.files;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayErrorAction extends Lambda implements Function0 {
    public final String error;

    @Override
    public Object invoke() {
        return "onPlayError " + error;
    }

    public PlayErrorAction(PlayerCallback callback, String error) {
        super(0);
        this.error = error;
    }
}
