/*
 * Process-wide singleton map from profile event type to custom properties JSON; AppEndHandler
 * copies the AppEnd entry into every app-end snapshot.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import profile.ProfileEventType;

public final class CustomPropertiesRegistry {

    public Map<ProfileEventType, JSONObject> customPropertiesMap = new HashMap<>();

    public static final class Holder {
        public static final CustomPropertiesRegistry instance = new CustomPropertiesRegistry();
    }

    private CustomPropertiesRegistry() {
    }
}
