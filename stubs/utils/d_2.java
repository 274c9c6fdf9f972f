// Stand-in for DivKit's item overflow strategies (not rebuilt): clamp at the ends, or ring around.
package utils;

import android.util.DisplayMetrics;

public abstract class d_2 {

    public static final class a_2 extends d_2 {
        public a_2(int current, int count, int offset, int itemSize, DisplayMetrics metrics) {
        }
    }

    public static final class b_2 extends d_2 {
        public b_2(int current, int count, int offset, int itemSize, DisplayMetrics metrics) {
        }
    }
}
