// Stand-in for the AppLovin SDK (not rebuilt): its task queue; running a step does nothing here.
package com.applovin.impl;

public class h4_2 {
    public interface c_2 {
        void a(b_2 callback);
    }

    public static class b_2 {
    }

    public static void e(h4_2 queue, c_2 step, b_2 callback) {
    }
}
