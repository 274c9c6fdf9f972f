// Stand-in for the ironSource SDK (not rebuilt): an ad request.
package com.ironsource;

public class w_2 {
}
