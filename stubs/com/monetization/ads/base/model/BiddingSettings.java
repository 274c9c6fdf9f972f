// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its bidding settings.
package com.monetization.ads.base.model;

public class BiddingSettings {
}
