// Stand-in for the Kwai ad SDK (not rebuilt): its player's timing listener.
package com.kwai.network.core;

public class sn {
    public interface b_2 {
        void a(long first, long second, long third);
    }
}
