/*
 * A plain holder of server-adjustable settings with no methods, so readers take each field
 * directly and apply their own fallback.
 */
package model;

/**
 * Settings the server may change (see DataManager). Times are in seconds; each reader falls
 * back to its own default for 0, except the session timeouts, which default to 30 here.
 */
public final class RemoteConfig {
    public int exitTimeout = 30;
    public int appEndTimeout = 30;
    public int oaidRetryDelay;
    public int oaidRetryCount;
    public int reportIntervalSeconds;
    public int maxEventSize;
    public int attributionValidDays;
    /**
     * Starts at 1 rather than the 0 that the other unset int settings hold, so it is not one of
     * the values whose zero means the reader's default.
     */
    public int allow2g = 1;
    public boolean reportingDisabled;
    public int timeout;
    public int debugReportTimeout;
    public int attributionPollLimit;
    public int attributionTimeout;
    public int retryCount;
    public int persistMode;
    public String receiverUrl;
    public int reportTimeoutSeconds;
    public int refreshIntervalSeconds;
    public int minIntervalSeconds;
    public int maxIntervalSeconds;
    public int settingTimeoutSeconds;
}
