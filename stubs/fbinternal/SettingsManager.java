// Stand-in for the Facebook-style analytics SDK (not rebuilt): the settings it holds per application id
// (nothing is fetched; settings are what the SDK was given).
package fbinternal;

import java.util.HashMap;
import java.util.Map;

public final class SettingsManager {
    public static final SettingsManager INSTANCE = new SettingsManager();
    public static final Map<String, AppSettings> settingsByAppId = new HashMap<>();

    public static AppSettings querySettings(String appId, boolean force) {
        return appId == null ? null : settingsByAppId.get(appId);
    }
}
