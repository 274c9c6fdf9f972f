// Stand-in for the Vungle SDK (not rebuilt): its deferred steps; they do nothing here.
package com.vungle.ads;

public class AnalyticsClient {
    public static void c(com.vungle.ads.internal.executor.VungleThreadPoolExecutor executor) {
    }
}
