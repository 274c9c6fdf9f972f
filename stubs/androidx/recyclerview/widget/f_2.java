// Stand-in for a RecyclerView helper named by a dead merged-lambda case (not rebuilt): it does nothing.
package androidx.recyclerview.widget;

public class f_2 {
    public static void h(Object target) {
    }
}
