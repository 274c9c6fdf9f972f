// Stand-in for Material Components' time picker (not rebuilt): its posted step does nothing here.
package com.google.android.material.timepicker;

public class d_2 {
    public void j() {
    }
}
