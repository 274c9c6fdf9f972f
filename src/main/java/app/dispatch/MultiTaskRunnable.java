/*
 * Each instance captures a kind and three positional arguments, and run casts them to the types
 * the chosen branch expects. Kind 0 passes a string and a list to a CallbackHolder's callback.
 * Kind 5 sends an install event for an application id and stores a timestamp in shared preferences
 * so that later runs skip the send. Kinds 1 to 4 and 7 to 9 pass the three values to one static
 * method each. Kinds 0 to 9 have their own branches and any other value takes the default. A kind
 * that does not match the argument types fails with ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinUserService;
import com.chartboost.heliumsdk.Ilrd;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.g6;
import com.inmobi.media.qe_2;
import com.ironsource.cd_2;
import com.ironsource.e6_2;
import com.ironsource.uf_2;
import com.monetization.ads.base.model.BiddingSettings;
import com.yandex.mobile.ads.impl.eg_2;
import com.yandex.mobile.ads.impl.xt1;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

// Runs one of several deferred actions on three captured arguments, chosen by kind
public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch in run; kinds 0 to 9 are explicit and all other values fall to the
     * default branch.
     */
    public final int kind;
    /**
     * The required types of first, second and third depend on kind, e.g. kind 3 needs a j_2, a
     * Bitmap and an ImageView.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Passes the string and the list to the holder's callback unchanged; a null
                // callback throws NullPointerException.
                CallbackHolder holder = (CallbackHolder) this.first;
                String sql = (String) this.second;
                List<Object> bindArgs = (List<Object>) this.third;
                holder.callback.execute(sql, bindArgs);
                break;
            }
            case 1: {
                com.applovin.impl.mediation.g_2.u((com.applovin.impl.mediation.g_2) this.first,
                        (MaxAdapterResponseParameters) this.second, (Activity) this.third);
                break;
            }
            case 2: {
                com.applovin.impl.sdk.i_2.b((com.applovin.impl.sdk.i_2) this.first,
                        (AppLovinUserService.OnConsentDialogDismissListener) this.second, (Activity) this.third);
                break;
            }
            case 3: {
                ImageViewUtils.g((com.applovin.impl.sdk.j_2) this.first, (Bitmap) this.second, (ImageView) this.third);
                break;
            }
            case 4: {
                Ilrd.a((Ilrd) this.first, (String) this.second, (JSONObject) this.third);
                break;
            }
            case 5: {
                Context context = (Context) this.first;
                String preferencesName = (String) this.second;
                String applicationId = (String) this.third;
                q5.a_2 instance = q5.a_2.a;
                // The whole branch is skipped when CrashShieldHandler flags q5.a_2 as crashing.
                boolean isExecuted = crash.CrashShieldHandler.isObjectCrashing(q5.a_2.class);
                if (isExecuted) {
                    return;
                }
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                    // Opens the preferences file named by the second argument in private mode.
                    SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

        // The key is the application id followed by a fixed suffix, e.g. id "42" gives
        // "42pingForOnDevice".
        StringBuilder sb = new StringBuilder();
                    sb.append(applicationId);
                    sb.append("pingForOnDevice");

                    String key = sb.toString();

                    long pingTimestamp = prefs.getLong(key, 0);
                    // A missing key reads as 0, the same as a stored 0, and either means the event
                    // has not yet been sent for this id; any nonzero timestamp skips the send and
                    // the write.
                    if (pingTimestamp == 0) {
                        q5.c_2 instance2 = q5.c_2.a;
                        // If q5.c_2 is flagged as crashing, no event is sent, but the timestamp
                        // below is still written.
                        boolean hasExecuted = crash.CrashShieldHandler.isObjectCrashing(q5.c_2.class);
                        if (!hasExecuted) {
                            try {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                                // Sends MOBILE_APP_INSTALL for the id with an empty list; a
                                // Throwable from this call is reported and does not stop the
                                // timestamp write.
                                instance2.b(q5.c_2.a_2.MOBILE_APP_INSTALL, applicationId, kotlin.collections.CollectionsKt.emptyList());
                            } catch (Throwable throwable) {
                                crash.CrashShieldHandler.handleThrowable(throwable, q5.c_2.class);
                            }
                        }

                        SharedPreferences.Editor editor = prefs.edit();
                        // Storing the current time makes the value nonzero, so later runs with the
                        // same id and preferences file skip the send; apply writes the change
                        // asynchronously.
                        editor.putLong(key, System.currentTimeMillis());
                        editor.apply();
                    }
                } catch (Throwable throwable) {
                    // Throwables from this block go to CrashShieldHandler instead of escaping run. The check
                    // before the try is not covered.
                    crash.CrashShieldHandler.handleThrowable(throwable, q5.a_2.class);
                }
                break;
            }
            case 6: {
                Objects.requireNonNull((k7.c_2.a_2) this.first);
                throw null;
            }
            case 7: {
                g6.c((g6) this.first, (String) this.second, (String) this.third);
                break;
            }
            case 8: {
                qe_2.a((AdConfig.WebAssetCacheConfig) this.first, (qe_2) this.second, (Context) this.third);
                break;
            }
            case 9: {
                e6_2.b((e6_2) this.first, (uf_2) this.second, (cd_2) this.third);
                break;
            }
            default: {
                // Kinds outside 0 to 9 land here, so first, second and third must be eg_2,
                // BiddingSettings and xt1.
                eg_2.g((eg_2) this.first, (BiddingSettings) this.second, (xt1) this.third);
                break;
            }
        }
    }
}
