// Stand-in for DivKit's stored values: one stored record, its id and its JSON.
package records;

import org.json.JSONObject;

public final class RawJson {
    public final String id;
    private final JSONObject data;

    public RawJson(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
