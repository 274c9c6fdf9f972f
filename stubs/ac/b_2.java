// Stand-in for DivKit's "ease-in-out" interpolator: a cubic Bezier curve.
package ac;

import android.view.animation.PathInterpolator;

public final class b_2 extends PathInterpolator {
    public b_2() {
        super(0.42F, 0F, 0.58F, 1F);
    }
}
