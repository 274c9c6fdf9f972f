// Stand-in for the Kwai ad SDK (not rebuilt): its player's event time and the listener events raised with it.
package com.kwai.network.a.b0_2;

public class a_2 {
    public interface a_3 {
    }

    public interface d_2 {
    }

    public interface b_2 {
        void a(a_2 eventTime);
    }

    public interface g_2 {
        void a(a_2 eventTime, int message, int arg1, int arg2, int arg3);
    }
}
