// Stand-in for the Kwai ad SDK's error API: the error codes an ad load reports.
package com.kwai.network.core;

public final class AdErrorApi {

    public enum Code { BID_FLOOR_ERROR, NO_FILL, REQUEST_ERROR, SERVER_ERROR }
}
