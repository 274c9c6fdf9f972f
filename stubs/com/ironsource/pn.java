// Stand-in for the ironSource SDK (not rebuilt): its native ad loader's deferred step; it does nothing here.
package com.ironsource;

public class pn {
    public static void j(jn target) {
    }
}
