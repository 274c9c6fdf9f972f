// Stand-in for the Facebook SDK (not rebuilt): its user settings: the automatic app-events setting, on unless turned off.
package core;

public final class UserSettingsManager {
    public static final UserSettingsManager INSTANCE = new UserSettingsManager();
    public static final Setting setting = new Setting();

    /**
     * No-op; the Facebook SDK loads saved settings.
     */
    public void initialize() {
    }

    public static final class Setting {
        public boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
