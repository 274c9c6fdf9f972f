// Stand-in for DivKit's "ease" interpolator: a cubic Bezier curve.
package ac;

import android.view.animation.PathInterpolator;

public final class c_2 extends PathInterpolator {
    public c_2() {
        super(0.25F, 0.1F, 0.25F, 1F);
    }
}
