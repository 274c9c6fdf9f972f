// Stand-in for the Facebook-style analytics SDK (not rebuilt): the sensitive-parameter filter; its
// settings are
// the app settings' parameter list.
package fbevents;

import fbcore.SdkConfig;
import fbinternal.AppSettings;
import fbinternal.SettingsManager;
import fbinternal.Utility;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class ParamFilter {
    public static final ParamFilter INSTANCE = new ParamFilter();
    public static HashSet<String> filteredParams;
    public static Map<String, HashSet<String>> paramRules = new HashMap<>();
    public static boolean enabled;

    public void loadSettings() {
        AppSettings settings = SettingsManager.querySettings(SdkConfig.getApplicationId(), false);
        filteredParams = settings == null ? null : Utility.toStringSet(settings.paramsConfig);
    }
}
