// Stand-in for the Kwai ad SDK (not rebuilt): its player's load info.
package com.kwai.network.core;

public class kj {
}
