// Stand-in for the InMobi SDK (not rebuilt): its ad configuration.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
