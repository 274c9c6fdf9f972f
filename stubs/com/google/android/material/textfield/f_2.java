// Stand-in for Material Components' text field (not rebuilt): its posted step does nothing here.
package com.google.android.material.textfield;

public class f_2 {
    public void t(boolean animate) {
    }
}
