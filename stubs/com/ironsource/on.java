// Stand-in for the ironSource SDK (not rebuilt): its native ad's deferred step; it does nothing here.
package com.ironsource;

public class on {
    public static void g(ln target) {
    }
}
