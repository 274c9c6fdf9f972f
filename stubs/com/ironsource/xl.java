// Stand-in for the ironSource SDK (not rebuilt): its banner's deferred steps; they do nothing here.
package com.ironsource;

public class xl {
    public static void f(xl target) {
    }

    public static void g(xl target) {
    }
}
