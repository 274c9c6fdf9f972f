// Stand-in for DivKit's "ease-out" interpolator: a cubic Bezier curve.
package ac;

import android.view.animation.PathInterpolator;

public final class d_2 extends PathInterpolator {
    public d_2() {
        super(0F, 0F, 0.58F, 1F);
    }
}
