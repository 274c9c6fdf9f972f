// Stand-in for the Kwai ad SDK (not rebuilt): its deferred steps; they do nothing here.
package com.kwai.network.core;

public class fl {
    public static void a(fl target, android.graphics.Bitmap bitmap) {
    }
}
