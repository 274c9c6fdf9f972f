// Stand-in for DivKit's "ease-in" interpolator: a cubic Bezier curve.
package ac;

import android.view.animation.PathInterpolator;

public final class a_2 extends PathInterpolator {
    public a_2() {
        super(0.42F, 0F, 1F, 1F);
    }
}
