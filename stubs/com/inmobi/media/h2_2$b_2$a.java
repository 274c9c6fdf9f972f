// Stand-in for the InMobi SDK (not rebuilt): a web view step; it does nothing here.
package com.inmobi.media;

public class h2_2$b_2$a {
    public static void a(android.webkit.WebView target) {
    }
}
