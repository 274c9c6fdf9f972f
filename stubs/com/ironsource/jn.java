// Stand-in for the ironSource SDK (not rebuilt): a native ad.
package com.ironsource;

public class jn {
}
