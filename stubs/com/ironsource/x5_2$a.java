// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class x5_2$a {
    public static void b(android.view.View view, x5_2 value) {
    }
}
