// Stand-in for the analytics SDK's ANR-report feature callback (its reports are not rebuilt).
package app.media.factory;

public final class CallbackFactory {
    public static final v5.l_2.a_2 anrReportCallback = enabled -> {
    };
}
