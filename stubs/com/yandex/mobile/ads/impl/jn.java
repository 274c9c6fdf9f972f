// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its consumer.
package com.yandex.mobile.ads.impl;

public interface jn {
    void accept(Object value);
}
