// Stand-in for the Kwai ad SDK's ad info model.
package com.kwai.network.framework.adCommon.model;

public final class KNAdInfo {
    public final String price;
    public final String creativeId;

    public KNAdInfo(String price, String creativeId) {
        this.price = price;
        this.creativeId = creativeId;
    }
}
