// Stand-in for the ironSource SDK (not rebuilt): an ad unit's callback.
package com.ironsource;

public class cd_2 {
}
