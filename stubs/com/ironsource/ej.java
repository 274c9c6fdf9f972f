// Stand-in for the ironSource SDK (not rebuilt): its request handler; no ad server here, so a request gets an empty answer.
package com.ironsource;

public class ej {
    public static v_2 i(ej handler, w_2 request) {
        return new v_2();
    }
}
