// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class zh_2 {
    public static void a(zh_2 target, String value) {
    }
}
