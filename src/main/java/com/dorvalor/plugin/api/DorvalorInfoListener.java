package com.dorvalor.plugin.api;

// Set by the host app through DorvalorConfig: receives the ad info of each show or click event.
public interface DorvalorInfoListener {

    void dorvalorInfoOnShow(String info);

    void dorvalorInfoOnClick(String info);
}
