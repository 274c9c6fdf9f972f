// Stand-in for the AppLovin SDK (not rebuilt): its waterfall loader and its callback.
package com.applovin.impl;

public class fi_2 {
    public interface a_2 {
        void a(Object waterfall);
    }
}
