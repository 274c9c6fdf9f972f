// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): a type it names.
package com.yandex.mobile.ads.impl;

public class l5_2 {
}
