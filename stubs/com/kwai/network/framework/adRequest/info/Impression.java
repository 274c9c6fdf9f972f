// Stand-in for the Kwai ad SDK's impression model of an ad request.
package com.kwai.network.framework.adRequest.info;

public final class Impression {
    public String placementId;
    public String bidFloorCur;
    public double bidFloor;
}
