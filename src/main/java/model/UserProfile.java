/*
 * A mutable bag of device and user identifiers that is filled field by field over time. Only
 * getUuid reads from elsewhere, going to PrefsStore instead of a field.
 */
package model;

import device.util.PrefsStore;

/**
 * What the SDK knows of this device and user: ids, device attributes and how long the ad-id
 * lookups took. The background part of init fills it.
 */
public final class UserProfile {
    /**
     * Set true by InstallReferrerListener once it has stored the Play referrer in prefs.
     */
    public boolean installReferrerSaved;
    public String oaidStatus;
    public String oaid;
    public String distinctId;
    public int distinctIdType;
    public String amazonId;
    public String androidId;
    public String userAgent;
    public String manufacturer;
    public String osVersion;
    public String deviceModel;
    public String gaid;
    public String oaidLimitState;
    public String gaidLimitState;
    public String metaInstallReferrer;
    public String turlId;
    public long oaidDuration;
    /**
     * OaidLoader.fetchOaid sets this to the attempt number on every try, whether or not an OAID
     * was found.
     */
    public int oaidRetryTimes;
    public long gaidDuration;
    public int gaidRetryTimes;

    /**
     * Not kept in this object: it is read from PrefsStore on each call, with "" passed as the
     * default.
     */
    public String getUuid() {
        return PrefsStore.getStringCached("UUID", "");
    }

    public String getDistinctId() {
        return distinctId;
    }
}
