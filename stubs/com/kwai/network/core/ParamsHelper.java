// Stand-in for the Kwai ad SDK's common request params: the request id and the impressions.
package com.kwai.network.core;

import com.kwai.network.framework.adRequest.info.Impression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParamsHelper {

    public static Map<String, Object> buildCommonParams(List<Impression> impressions, String id,
            AdRequestApi.Request request) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("imp", impressions);
        return params;
    }
}
