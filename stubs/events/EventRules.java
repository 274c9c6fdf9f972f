// Stand-in for the Facebook-style analytics SDK (not rebuilt): the event rules; refreshed from the app
// settings' parameter list.
package events;

import fbcore.SdkConfig;
import fbinternal.AppSettings;
import fbinternal.SettingsManager;
import fbinternal.Utility;

import java.util.HashSet;
import java.util.Set;

public final class EventRules {
    public static final EventRules INSTANCE = new EventRules();
    public static Set<String> rules = new HashSet<>();
    public static boolean enabled;

    public void refresh() {
        AppSettings settings = SettingsManager.querySettings(SdkConfig.getApplicationId(), false);
        Set<String> loaded = settings == null ? null : Utility.toStringSet(settings.paramsConfig);
        rules = loaded == null ? new HashSet<>() : loaded;
    }
}
