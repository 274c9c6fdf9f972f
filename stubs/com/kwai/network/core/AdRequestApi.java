// Stand-in for the Kwai ad SDK's request API: the ad request an app hands to the SDK.
package com.kwai.network.core;

import java.util.HashMap;
import java.util.Map;

public final class AdRequestApi {

    public static class Request {
        public String placementId;
        public final Map<String, String> extras = new HashMap<>();

        public Request(String placementId) {
            this.placementId = placementId;
        }
    }
}
