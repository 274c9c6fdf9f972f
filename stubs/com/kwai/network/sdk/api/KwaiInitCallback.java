// Stand-in for the Kwai ad SDK (not rebuilt): the callback of its start.
package com.kwai.network.sdk.api;

public interface KwaiInitCallback {
    void onSuccess();
}
