// Stand-in for the Vungle SDK (not rebuilt): its impression listener.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(android.view.View view);
    }
}
