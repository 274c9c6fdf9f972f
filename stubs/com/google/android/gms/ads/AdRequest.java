// Stand-in for the Google Mobile Ads SDK's ad request (the ad service is not rebuilt): it keeps what
// its builder was given.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
    private final String requestAgent;
    private final String adString;
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        adString = builder.adString;
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public String getAdString() {
        return adString;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapter) {
        return networkExtras.get(adapter);
    }

    public static final class Builder {
        private String requestAgent;
        private String adString;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        /**
         * Any class is accepted as the key here, while the Google Mobile Ads SDK takes only a
         * mediation adapter class.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
