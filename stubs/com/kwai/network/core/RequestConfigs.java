// Stand-in for the Kwai ad SDK's request settings.
package com.kwai.network.core;

public final class RequestConfigs {
    public static final RequestConfigs DEFAULT = new RequestConfigs();
}
