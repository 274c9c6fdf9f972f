// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class ef_2 {
    public static void b(ef_2 target, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
