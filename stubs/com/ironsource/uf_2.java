// Stand-in for the ironSource SDK (not rebuilt): an ad unit's data.
package com.ironsource;

public class uf_2 {
}
