package app.ads2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import app.util.ResourceHelper;

/** Colors from the current theme and the screen density. */
public final class ThemeHelper {
    public static final ThemeHelper INSTANCE = new ThemeHelper();

    private ThemeHelper() {
    }

    /** The theme's color for attr with the given alpha (0..1); a negative alpha keeps the color's own. */
    public final int getThemeColor(int attr, float alpha) {
        Context context = ResourceHelper.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return Color.BLACK;
        }
        int color = value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
        if (alpha < 0) {
            return color;
        }
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Bit 2 of mask means alpha was omitted: the color keeps its own alpha. */
    public static int getThemeColor$default(ThemeHelper helper, int attr, float alpha, int mask) {
        if ((mask & 2) != 0) {
            alpha = -1f;
        }
        return helper.getThemeColor(attr, alpha);
    }

    public final float getDensity() {
        return ResourceHelper.getContext().getResources().getDisplayMetrics().density;
    }
}
