// Stand-in for the AppLovin SDK (not rebuilt): its mediation debugger callback.
package com.applovin.impl;

public final class r_2 {
    public interface b_2 {
        void a(android.app.Activity activity);
    }
}
