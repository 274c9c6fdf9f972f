// Stand-in for the AppLovin SDK (not rebuilt): its player's analytics listener and event time.
package com.applovin.impl;

public interface s0_2 {
    final class a_2 {
    }
}
