// Stand-in for the Unity Ads SDK (not rebuilt): a type it names.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
