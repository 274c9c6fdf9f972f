// Stand-in for the Chartboost SDK (not rebuilt): its callback.
package com.chartboost.sdk.impl;

public class ld_2 {
    public interface b_2 {
        void a();
    }
}
