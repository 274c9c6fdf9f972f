// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): a type its player glue passes on.
package com.yandex.mobile.ads.impl;

public class au {
}
