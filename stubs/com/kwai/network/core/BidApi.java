// Stand-in for the Kwai ad SDK's bidding API.
package com.kwai.network.core;

public final class BidApi {

    public interface Controller {
    }
}
