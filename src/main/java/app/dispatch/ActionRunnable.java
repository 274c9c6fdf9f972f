/*
 * Runs one deferred action on a single captured target, with the branch chosen by the kind stored
 * at construction. The run method casts the target to the type its branch expects and makes one
 * call with it. Kind 0 unpacks a RequestHolder and kind 4 scans the views of an activity, while
 * the other kinds forward the target to one method each. A kind that does not match the target's
 * runtime type fails with ClassCastException when run is called.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;

import com.chartboost.heliumsdk.controllers.banners.AdRefresher;
import com.chartboost.sdk.impl.gd_2;
import com.inmobi.media.ae_2;
import com.inmobi.media.d6_2;
import com.inmobi.media.w7_2;
import com.ironsource.fe_2;
import com.ironsource.gh_2;
import com.ironsource.ph_2;
import com.ironsource.sp;
import com.ironsource.th_2;
import com.kwai.network.core.b7_2;
import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

import j7.a0_2;

import java.util.Iterator;
import java.util.Map;

public final class ActionRunnable implements Runnable {

    /**
     * Chooses the branch in run; kinds 0 to 14 each have their own case and every other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the chosen branch, e.g. kind 13 needs a Runnable and
     * kind 14 a BaseAd.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Forwards the holder's name and items to its callback unchanged; a null callback
                // throws NullPointerException here.
                RequestHolder holder = (RequestHolder) this.target;
                holder.callback.execute(holder.name, holder.items);
                break;
            }
            case 1: {
                AdRefresher.a((AdRefresher) this.target);
                break;
            }
            case 2:
                com.chartboost.sdk.impl.c_2.a((com.chartboost.sdk.impl.c_2) this.target);
                break;
            case 3:
                gd_2.a((gd_2) this.target);
                break;
            case 4: {
                s5.e_2 target = (s5.e_2) this.target;
                s5.e_2 instance = s5.e_2.v;
                // When CrashShieldHandler reports s5.e_2 as crashing, the branch ends without
                // doing any work.
                boolean isExecuted = crash.CrashShieldHandler.isObjectCrashing(s5.e_2.class);
                if (isExecuted) {
                    return;
                }
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                    try {
                        // target.n.get() is read twice, once for the root view and once for the
                        // activity; if either result is null, the branch ends without work.
                        View rootView = o5.e_2.B(target.n.get());
                        Activity activity = target.n.get();
                        if (rootView == null || activity == null) {
                            return;
                        }
                        s5.c_2 instance2 = s5.c_2.a;
                        Iterator viewIterator = s5.c_2.a(rootView).iterator();

                        // The nested loops walk every view that s5.c_2.a returns for the root view
                        // and skip each one for which k5.d_2.k is true; the branch returns once
                        // the iterator is exhausted.
                        while (true) {
                            while (true) {
                                View mappedAdBindingView;
                                do {
                                    if (!viewIterator.hasNext()) {
                                        return;
                                    }
                                    mappedAdBindingView = (View) viewIterator.next();
                                } while (k5.d_2.k(mappedAdBindingView));

                                s5.c_2 instance3 = s5.c_2.a;
                                String text = s5.c_2.d(mappedAdBindingView);
                                boolean textPresent = text.length() > 0;
                                // Only text of 1 to 300 characters goes on, e.g. an empty string
                                // or a 301-character string is skipped.
                                if (textPresent && text.length() <= 300) {
                                    s5.f_2.a_2 capturer = s5.f_2.w;
                                    String activityName = activity.getLocalClassName();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activityName, "activity.localClassName");
                                    // Hands over the matching view, the root view and the
                                    // activity's local class name.
                                    capturer.b(mappedAdBindingView, rootView, activityName);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An Exception during the scan ends the branch silently, while other
                        // Throwables reach the outer handler.
                        return;
                    }
                } catch (Throwable tr) {
                    // Throwables not caught above, including a failed null check on target, go to
                    // CrashShieldHandler instead of escaping run.
                    crash.CrashShieldHandler.handleThrowable(tr, s5.e_2.class);
                }

                break;
            }
            case 5: {
                a0_2 target = (a0_2) this.target;
                Map<String, String> errorData = a0_2.e0;
                target.l();
                break;
            }
            case 6: {
                ae_2.a((ae_2) this.target);
                break;
            }
            case 7:
                d6_2.e((d6_2) this.target);
                break;
            case 8: {
                w7_2.b((w7_2) this.target);
                break;
            }
            case 9: {
                gh_2.p((gh_2) this.target);
                break;
            }
            case 10: {
                ph_2.h((ph_2) this.target);
                break;
            }
            case 11: {
                sp.g((fe_2) this.target);
                break;
            }
            case 12: {
                th_2.n((th_2) this.target);
                break;
            }
            case 13: {
                // In this branch the target is itself a Runnable, which is passed to b7_2.a.
                b7_2.a((Runnable) this.target);
                break;
            }
            case 14: {
                BaseAd.b((BaseAd) this.target);
                break;
            }
            default: {
                // Kinds outside 0 to 14 land here, so the target must then be a NativeAd.
                NativeAd$adPlayCallback$1.c((NativeAd) this.target);
                break;
            }
        }
    }
}
