// Stand-in for the Kwai ad SDK's holder of a loaded ad info.
package com.kwai.network.core;

import com.kwai.network.framework.adCommon.model.KNAdInfo;

public final class AdInfoHolder {
    public final KNAdInfo adInfo;

    public AdInfoHolder(KNAdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
