// Stand-in for the Kwai ad SDK's HTTP error mapping.
package com.kwai.network.core;

public final class ErrorMapper {

    public static AdErrorApi.Code fromHttp(int code, String message) {
        return code >= 400 && code < 500 ? AdErrorApi.Code.REQUEST_ERROR : AdErrorApi.Code.SERVER_ERROR;
    }
}
