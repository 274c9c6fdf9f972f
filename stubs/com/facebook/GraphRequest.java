// Stand-in for the Facebook-style analytics SDK's graph request (not rebuilt): a request is built with its
// path and parameters, and a batch handed to d is kept in sentBatches, not sent.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GraphRequest {
    public static final c_2 j = new c_2();

    public final String graphPath;
    public final JSONObject parameters;
    public final Object callback;
    public final String httpMethod;

    GraphRequest(String graphPath, JSONObject parameters, Object callback, String httpMethod) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
        this.httpMethod = httpMethod;
    }

    public static final class c_2 {
        public final List<f5.s_2> sentBatches = new ArrayList<>();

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
