// Stand-in for the Kwai ad SDK's result callback.
package com.kwai.network.core;

public interface ResultCallback<T> {
    void onResult(T result);
}
