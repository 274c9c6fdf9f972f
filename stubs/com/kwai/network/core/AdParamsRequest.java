// Stand-in for the Kwai ad SDK's ad load request.
package com.kwai.network.core;

public class AdParamsRequest extends ParamsRequest {
}
