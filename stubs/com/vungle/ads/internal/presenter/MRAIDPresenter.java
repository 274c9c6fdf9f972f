// Stand-in for the Vungle SDK (not rebuilt): its MRAID presenter; a deferred step does nothing here.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void e(MRAIDPresenter target) {
    }
}
