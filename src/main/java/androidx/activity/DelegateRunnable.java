package androidx.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.applovin.impl.ec_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.applovin.impl.y4_2;
import com.applovin.impl.yp;
import com.facebook.GraphRequest;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.n6_2;
import com.inmobi.media.v1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.jn;
import com.ironsource.ln;
import com.ironsource.on;
import com.ironsource.pn;
import com.ironsource.ul;
import com.ironsource.xl;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import common.DeviceIdentifiers;
import common.Dispatcher;
import common.LocaleUtils;

import env.DeviceChecks;

import indexing.AppIndexingState;
import indexing.ViewIndexer;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.SdkState;

import crash.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the action and target is cast to the type that action expects. A mismatched pair
 * fails with ClassCastException only when run() executes.
 */
public final class DelegateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutor executor = (ComponentActivity.ReportFullyDrawnExecutor) this.target;
                // The stored runnable runs at most once through this path. It is cleared only
                // after it returns, so if it throws, the field stays set.
                Runnable runnable = executor.currentRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.currentRunnable = null;
                }
                break;
            case 1:
                ((Toolbar) this.target).p();
                break;
            case 2:
                ((ec_2) this.target).notifyDataSetChanged();
                break;
            case 3:
                ((WebView) this.target).destroy();
                break;
            case 4:
                com.applovin.impl.sdk.j_2.g((com.applovin.impl.sdk.j_2) this.target);
                break;
            case 5:
                sg_2.s((sg_2) this.target);
                break;
            case 6:
                v9_2.E((v9_2) this.target);
                break;
            case 7:
                y4_2.g((y4_2) this.target);
                break;
            case 8:
                yp.f((yp.b_2) this.target);
                break;
            case 9:
                final String applicationId = (String) this.target;
                // This step is skipped entirely while the guard is disabled. Any throwable is
                // passed to CrashShieldHandler and is not rethrown.
                if (!CrashShieldHandler.isObjectCrashing(AppIndexingState.class)) {
                    try {
                        Bundle bundle = new Bundle();
                        DeviceIdentifiers identifiers = DeviceIdentifiers.lookup(SdkState.appContext());
                        // The array order is fixed: model, identifier, "0", the check flag, then
                        // language_country. A missing model or identifier becomes "" so later
                        // positions never shift.
                        JSONArray extInfo = new JSONArray();
                        String model = Build.MODEL;
                        if (model == null) {
                            model = "";
                        }
                        extInfo.put(model);
                        String identifier = identifiers == null ? null : identifiers.identifier();
                        if (identifier != null) {
                            extInfo.put(identifiers.identifier());
                        } else {
                            extInfo.put("");
                        }
                        extInfo.put("0");
                        // DeviceChecks.isEnabled() is stored as "1" or "0".
                        extInfo.put(DeviceChecks.isEnabled() ? "1" : "0");
                        Locale currentLocale = LocaleUtils.currentLocale();
                        if (currentLocale == null) {
                            // Falls back to the JVM default locale when LocaleUtils has none.
                            currentLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(currentLocale, "getDefault()");
                        }
                        // For example, language "en" and country "US" give "en_US". An empty
                        // country gives "en_".
                        extInfo.put(currentLocale.getLanguage() + '_' + currentLocale.getCountry());
                        String extInfoString = extInfo.toString();
                        Intrinsics.checkNotNullExpressionValue(extInfoString, "extInfoArray.toString()");
                        bundle.putString("device_session_id", AppIndexingState.deviceSessionId());
                        bundle.putString("extinfo", extInfoString);
                        GraphRequest.c_2 requestFactory = GraphRequest.j;
                        // A fixed locale keeps the path independent of the device locale. For
                        // example, "123" becomes "123/app_indexing_session".
                        String graphPath = String.format(Locale.US, "%s/app_indexing_session", applicationId);
                        Intrinsics.checkNotNullExpressionValue(graphPath, "java.lang.String.format(locale, format, *args)");
                        JSONObject response = requestFactory.j(null, graphPath, bundle, null).c().b;
                        AtomicBoolean enabled = AppIndexingState.enabled;
                        // A null response or a missing field both count as disabled.
                        enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false));
                        if (enabled.get()) {
                            ViewIndexer indexer = AppIndexingState.indexer;
                            if (indexer != null) {
                                indexer.start();
                            }
                        } else {
                            // When indexing is disabled, the current reference is dropped. When it
                            // is enabled, the indexer starts only if one exists.
                            AppIndexingState.current = null;
                        }
                        // checking is cleared only when the request completes. After an exception
                        // it keeps its previous value.
                        AppIndexingState.checking = false;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, AppIndexingState.class);
                    }
                }
                break;
            case 10:
                Dispatcher.Callback callback = (Dispatcher.Callback) this.target;
                callback.call();
                break;
            case 11:
                ((com.google.android.material.timepicker.d_2) this.target).j();
                break;
            case 12:
                a_2$f.b((com.inmobi.ads.controllers.a_2) this.target);
                break;
            case 13:
                com.inmobi.ads.controllers.d_2.B((com.inmobi.ads.controllers.d_2) this.target);
                break;
            case 14:
                n6_2.a((n6_2) this.target);
                break;
            case 15:
                v1_2.a((v1_2) this.target);
                break;
            case 16:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                break;
            case 17:
                on.g((ln) this.target);
                break;
            case 18:
                pn.j((jn) this.target);
                break;
            case 19:
                ul.M((ul) this.target);
                break;
            case 20:
                xl.g((xl) this.target);
                break;
            // Any kind above 20, or any negative kind, takes this branch.
            default:
                BaseFullscreenAd$play$2.e((BaseFullscreenAd) this.target);
                break;
        }
    }
}
