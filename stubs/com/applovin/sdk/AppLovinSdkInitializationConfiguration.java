// Stand-in for the AppLovin SDK (not rebuilt): a type it names.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
