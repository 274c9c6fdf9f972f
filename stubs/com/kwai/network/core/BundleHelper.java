// Stand-in for the Kwai ad SDK's bundle builder: string pairs into a Bundle.
package com.kwai.network.core;

import android.os.Bundle;

import kotlin.Pair;

public final class BundleHelper {

    @SafeVarargs
    public static Bundle of(Pair<String, String>... pairs) {
        Bundle bundle = new Bundle();
        for (Pair<String, String> pair : pairs) {
            bundle.putString(pair.getFirst(), pair.getSecond());
        }
        return bundle;
    }
}
