// Stand-in for the Kwai ad SDK's ad response model.
package com.kwai.network.framework.adCommon.model;

import java.util.ArrayList;
import java.util.List;

public final class KNData {
    public final List<KNAdInfo> adInfos = new ArrayList<>();
}
