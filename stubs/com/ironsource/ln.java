// Stand-in for the ironSource SDK (not rebuilt): a native ad's listener.
package com.ironsource;

public class ln {
}
