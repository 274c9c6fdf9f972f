// Stand-in for the Facebook SDK (not rebuilt): its Graph API request: with no Graph server here, a request gets no
// JSON back, and a batch handed to d is kept in sentBatches, not sent.
package com.facebook;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GraphRequest {
    public static final c_2 j = new c_2();

    public final String graphPath;
    /** The request's parameters: a Bundle or a JSONObject. */
    public final Object parameters;
    public final Object callback;
    public final String httpMethod;

    GraphRequest(String graphPath, Object parameters, Object callback, String httpMethod) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
        this.httpMethod = httpMethod;
    }

    /** Sends the request. */
    public GraphResponse c() {
        // Nothing is sent and no error is set, unlike the Facebook SDK.
        return new GraphResponse(null);
    }

    public static final class c_2 {
        public final List<f5.s_2> sentBatches = new ArrayList<>();

        /** A request for graphPath with the given parameters. */
        public GraphRequest j(Object accessToken, String graphPath, Bundle parameters, Object callback) {
            // Both factories ignore the access token, which the Facebook SDK keeps on the request.
            return new GraphRequest(graphPath, parameters, callback, "GET");
        }

        /** A POST request to graphPath with parameters. */
        public GraphRequest i(Object accessToken, String graphPath, JSONObject parameters, Object callback) {
            return new GraphRequest(graphPath, parameters, callback, "POST");
        }

        /** Sends batch (kept here). */
        public void d(f5.s_2 batch) {
            sentBatches.add(batch);
        }
    }
}
