// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class af_2 {
    public static void i(af_2 target, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
