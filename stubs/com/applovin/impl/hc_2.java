// Stand-in for the AppLovin SDK (not rebuilt): its player's listener-set events.
package com.applovin.impl;

public final class hc_2 {
    public interface a_2 {
        void a(Object listener);
    }

    public interface b_2 {
        void a(Object listener, com.applovin.impl.b9_2 flags);
    }
}
