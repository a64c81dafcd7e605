/*
 * Animation interpolator that passes every call to one shared cubic Bézier easing curve with
 * control points (0.25, 0.1) and (0.25, 1.0), built once when the class loads.
 */
package app.ui.animation;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class StandardEaseInterpolator implements Interpolator {
    public static final Interpolator interpolator;

    @Override
    public float getInterpolation(float input) {
        // The curve runs from (0,0) to (1,1), so input 0 gives 0 and input 1 gives 1.
        return interpolator.getInterpolation(input);
    }

    static {
        Interpolator created;
        // PathInterpolator exists only from API 21; older devices use the compat implementation.
        if (Build.VERSION.SDK_INT >= 21) {
            created = new PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F);
        } else {
            created = PathInterpolatorCompat.create(0.25F, 0.1F, 0.25F, 1.0F);
        }

        interpolator = created;
    }
}
