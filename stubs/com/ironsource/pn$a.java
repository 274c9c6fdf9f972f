// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class pn$a {
    public static void b(jn target, gn value) {
    }

    public static void c(en target, jn value) {
    }
}
