// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class on$c {
    public static void d(android.content.Context context, en value) {
    }
}
