// Stand-in for the AppLovin SDK (not rebuilt): a type it names.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAd {
}
