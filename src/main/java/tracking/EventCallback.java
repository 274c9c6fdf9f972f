/*
 * Receives either a JSON result or an integer error code.
 */
package tracking;

import org.json.JSONObject;

public interface EventCallback {
    void onData(JSONObject data);

    void onError(int errorCode);
}
