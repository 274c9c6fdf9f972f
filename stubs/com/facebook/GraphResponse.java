// Stand-in for the Facebook SDK (not rebuilt): its Graph API response.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public final JSONObject b;

    public GraphResponse(JSONObject b) {
        this.b = b;
    }
}
