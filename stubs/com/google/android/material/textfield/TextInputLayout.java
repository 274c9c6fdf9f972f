// Stand-in for Material Components' text field (not rebuilt): the shrunk interface the app's factory carries,
// with no member left.
package com.google.android.material.textfield;

public class TextInputLayout {
    public interface f_2 {
    }
}
