// Stand-in for the Kwai ad SDK's params request base.
package com.kwai.network.core;

import java.util.HashMap;
import java.util.Map;

public abstract class ParamsRequest implements NetClient.Request {
    public final Map<String, Object> params = new HashMap<>();
    public RequestConfigs config;
}
