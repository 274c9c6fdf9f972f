// Stand-in for the Unity Ads SDK (not rebuilt): its in-memory ad token storage.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static String token;

    /** Keeps the generated token. */
    public static void a(String generatedToken) {
        token = generatedToken;
    }
}
