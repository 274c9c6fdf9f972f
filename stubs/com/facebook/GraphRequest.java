// Stand-in for the Facebook SDK (not rebuilt): its Graph API request: with no Graph server here, a request gets no JSON back.
package com.facebook;

import android.os.Bundle;

public class GraphRequest {
    public static final c_2 j = new c_2();

    /** Sends the request. */
    public GraphResponse c() {
        return new GraphResponse(null);
    }

    public static final class c_2 {
        /** A request for graphPath with the given parameters. */
        public GraphRequest j(Object accessToken, String graphPath, Bundle parameters, Object callback) {
            return new GraphRequest();
        }
    }
}
