// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its track selector; it selects no tracks here.
package com.yandex.mobile.ads.impl;

import java.util.Collections;
import java.util.List;

public class uv {
    public static class c_2 {
    }

    public static class g_2 {
        public interface a_2 {
            List a(int rendererIndex, nr1 group, int[] support);
        }
    }

    public static List h(c_2 parameters, int[] support, int rendererIndex, nr1 group, int[] formatSupport) {
        return Collections.emptyList();
    }

    public static List i(c_2 parameters, String language, int rendererIndex, nr1 group, int[] formatSupport) {
        return Collections.emptyList();
    }
}
