// Stand-in for the ironSource SDK (not rebuilt): an ad unit's listener.
package com.ironsource;

public class fe_2 {
}
