package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;

import com.tinypretty.downloader.parser.ParserStatusView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the activity's permissions are answered: the host's ready hook runs (the rating prompt
 * is checked by StartPromptsCoroutine, once the app is marked started).
 */
public final class PermissionsAnsweredAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final FragmentActivity activity;
    public final ParserStatusView parser;
    public final Function0<?> onReady;

    public PermissionsAnsweredAction(FragmentActivity activity, ParserStatusView parser, Function0<?> onReady) {
        super(0);
        this.activity = activity;
        this.parser = parser;
        this.onReady = onReady;
    }

    @Override
    public kotlin.Unit invoke() {
        if (onReady != null) {
            onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
