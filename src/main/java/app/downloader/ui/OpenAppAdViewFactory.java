package app.downloader.ui;

import android.app.Activity;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The extra view of the open-app dialog: an ad container when the ad network has a native ad
 * ready. The ad network here is a stand-in that has none, so there is no extra view.
 */
public final class OpenAppAdViewFactory extends Lambda<ViewGroup> implements Function2<Activity, Boolean, ViewGroup> {
    public static final OpenAppAdViewFactory INSTANCE = new OpenAppAdViewFactory();

    public OpenAppAdViewFactory() {
        super(2);
    }

    @Override
    public ViewGroup invoke(Activity activity, Boolean big) {
        return null;
    }
}
