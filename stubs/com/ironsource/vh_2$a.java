// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class vh_2$a {
    public static void c(com.unity3d.mediation.LevelPlayInitListener listener, gn value) {
    }
}
