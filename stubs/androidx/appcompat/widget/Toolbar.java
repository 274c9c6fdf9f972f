// Stand-in for AppCompat's Toolbar (not rebuilt): its two posted menu steps do nothing here.
package androidx.appcompat.widget;

public class Toolbar {
    public void c() {
    }

    public void p() {
    }
}
