// Stand-in for DivKit's "spring" interpolator: overshoots, then settles at 1.
package ac;

import android.view.animation.Interpolator;

public final class f_2 implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.exp(-6 * input) * Math.cos(3 * Math.PI * input) * (1 - input));
    }
}
