// Stand-in for the Vungle SDK (not rebuilt): a type it names.
package com.vungle.ads;

public class VungleError {
}
