// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class xp {
    public static void g(xp target, xk[] values) {
    }
}
