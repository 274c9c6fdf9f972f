// Stand-in for the ironSource SDK (not rebuilt): an ad request's answer; its deferred step does nothing here.
package com.ironsource;

public class v_2 {
    public static void g(v_2 target) {
    }
}
