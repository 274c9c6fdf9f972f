// Stand-in for the Vungle SDK (not rebuilt): its deferred steps; they do nothing here.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void b(UnclosedAdDetector target, String value) {
    }
}
