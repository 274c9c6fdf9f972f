// Stand-in for the Yandex Mobile Ads SDK's media engine copy (not rebuilt): a type it names.
package com.monetization.ads.common;

public class AdImpressionData {
}
