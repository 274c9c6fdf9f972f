// Stand-in for the InMobi SDK (not rebuilt): its web asset cache; a refresh does nothing here.
package com.inmobi.media;

public class qe_2 {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, qe_2 cache, android.content.Context context) {
    }
}
