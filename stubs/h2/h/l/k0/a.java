// Stands in for androidx.core's compat path interpolator (a cubic Bezier from (0,0) to (1,1)).
package h2.h.l.k0;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public class a implements Interpolator {
    private final Interpolator curve;

    public a(float controlX1, float controlY1, float controlX2, float controlY2) {
        this.curve = PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
