// Stand-in for the Chartboost SDK (not rebuilt): a type it names.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback {
}
