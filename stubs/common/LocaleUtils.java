// Stand-in for the Facebook SDK (not rebuilt): the locale of its application context, null without one.
package common;

import android.content.Context;

import java.util.Locale;

import sdk.SdkState;

public final class LocaleUtils {
    public static Locale currentLocale() {
        Context context = SdkState.appContext();
        return context == null ? null : context.getResources().getConfiguration().getLocales().get(0);
    }
}
