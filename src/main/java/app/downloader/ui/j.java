package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;

import com.tinypretty.downloader.parser.ParserStatusView;

/**
 * Runs once the activity's permissions are answered: the host's ready hook runs (the rating prompt
 * is checked by f, once the app is marked started).
 */
public final class j extends m2.v.c.j<kotlin.Unit> implements m2.v.b.a<kotlin.Unit> {
    public final FragmentActivity activity;
    public final ParserStatusView parser;
    public final m2.v.b.a<?> onReady;

    public j(FragmentActivity activity, ParserStatusView parser, m2.v.b.a<?> onReady) {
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
        return m2.p.a;
    }
}
