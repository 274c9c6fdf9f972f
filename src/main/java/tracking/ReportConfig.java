package tracking;

import java.util.HashMap;
import java.util.Map;

import config.ConfigExtra;

/**
 * <h3>Description</h3>
 * This is the configuration class of the event reporting.
 * <p>
 * We should utilize {@link ReportConfig.Builder} to build this class.
 */
public final class ReportConfig {

    public EventCallback callback;
    public boolean initialized = false;
    public final ConfigExtra reporterType;
    public final Map<String, Object> extras;
    public boolean debugMode;
    // Switches the SDK's parts read; the app may set them after construction, all are off by default.
    public boolean enabled;
    public boolean disabled;
    public boolean reportingDisabled;
    public boolean sessionExpired;
    public boolean limitAdTracking;
    public boolean limitDeviceIds;

    /**
     * The extras map is the builder's own instance, so later changes to the builder's map show
     * here too. The callback starts null and initialized starts false until set after
     * construction.
     */
    public ReportConfig(Builder builder) {
        this.extras = builder.extras;
        this.reporterType = builder.reporterType;
        this.debugMode = builder.debugMode;
        this.initialized = false;
    }

    /**
     * Description：The builder of {@link ReportConfig }
     */
    public static final class Builder {
        /**
         * An intermediate variable of extra parameter
         */
        public final Map<String, Object> extras = new HashMap<>();

        /**
         * how to report event
         */
        public ConfigExtra reporterType = ConfigExtra.REPORTER_TYPE_DEFAULT;

        public boolean debugMode = false;

    }

}
