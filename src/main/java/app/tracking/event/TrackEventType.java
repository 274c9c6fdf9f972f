/*
 * Maps each event kind to the name written into its payload and the component that builds that
 * payload. getEventProcessor hands that component out and returns null for the last five kinds.
 * Two kinds share the name _appStart, and several have an empty name.
 */
package app.tracking.event;

import component.BaseComponent;

/**
 * The kinds of tracked event, each with its wire name and the tracker that builds its payload.
 * The order matters: EventJsonBuilder picks preset custom properties by ordinal (1 start, 2 end,
 * 3 install). Kinds without a tracker of their own are dropped by the tracker thread.
 */
public enum TrackEventType implements EventProcessorProvider {
    /**
     * Ordinal 0; the custom kind has no fixed name because CustomEventTracker takes the name from
     * the event itself.
     */
    TRACK_EVENT_TYPE_CUSTOM_EVENT("", new CustomEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_START("_appStart", new AppStartEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_QUIT("_appEnd", new AppEndEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_INSTALL("_appInstall", new AppInstallEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_IMPRESSION("_appImp", new AppImpressionEventTracker()),
    TRACK_EVENT_TYPE_AD_CLICK("_appClick", new AppClickEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_PURCHASE("_appPur", new AppPurchaseEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_LOGIN("_appLogin", new AppLoginEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_REGISTER("_appReg", new AppRegisterEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_ORDER("_appOrder", new AppOrderEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_ATTRIBUTION("_appAttr", new AppAttrEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_RE_ENGAGEMENT("_appReEngagement", new AppReEngagementEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_VIEW_SCREEN("_appViewScreen", new AppViewScreenEventTracker()),
    TRACK_EVENT_TYPE_APPLICATION_CRASH("_appCrash", new AppCrashEventTracker()),
    TRACK_EVENT_TYPE_ABTEST_SHUNT("_abtesting_shunt", new AbtestShuntEventTracker()),
    /**
     * From here on no processor is set; START_SINGLE reuses the _appStart name of ordinal 1 but
     * has no tracker.
     */
    TRACK_EVENT_TYPE_APPLICATION_START_SINGLE("_appStart", null),
    TRACK_EVENT_TYPE_TIMER_EVENT("", null),
    TRACK_EVENT_TYPE_USER_SET("", null),
    TRACK_EVENT_TYPE_DELETE("", null),
    TRACK_EVENT_TYPE_SDK_RECORD("", null);

    public final String eventName;
    /**
     * Each constant holds one shared processor instance, created when the enum class loads, and
     * that instance is used for every event of its kind.
     */
    private final BaseComponent processor;

    TrackEventType(String eventName, BaseComponent processor) {
        this.eventName = eventName;
        this.processor = processor;
    }

    @Override
    public BaseComponent getEventProcessor() {
        return processor;
    }
}
