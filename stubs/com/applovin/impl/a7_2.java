// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class a7_2 {
    public interface a_2 {
        void b();

        default void a() {
        }
    }
}
