// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): a type its glue passes on.
package com.yandex.mobile.ads.impl;

public class e71 {
}
