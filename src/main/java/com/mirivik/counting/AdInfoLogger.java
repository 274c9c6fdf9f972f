package com.mirivik.counting;

import android.util.Log;

import com.dorvalor.plugin.api.DorvalorInfoListener;

// The app's listener for the ad plugin: logs the ad info of each show and click.
public final class AdInfoLogger implements DorvalorInfoListener {

    @Override
    public void dorvalorInfoOnShow(String info) {
        Log.i("AdInfo", "show " + info);
    }

    @Override
    public void dorvalorInfoOnClick(String info) {
        Log.i("AdInfo", "click " + info);
    }
}
