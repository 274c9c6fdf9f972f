// Stand-in for the ironSource SDK (not rebuilt): its mediation step; it does nothing here.
package com.ironsource;

public class e6_2 {
    public static void b(e6_2 target, uf_2 data, cd_2 callback) {
    }
}
