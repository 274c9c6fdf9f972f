// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.media;

public class q3_2 {
    public static void a(android.view.WindowInsets insets, android.content.Context context) {
    }
}
