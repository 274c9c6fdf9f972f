// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class zl {
    public static void b(zl target, uf_2 value) {
    }

    public static void c(zl target, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
