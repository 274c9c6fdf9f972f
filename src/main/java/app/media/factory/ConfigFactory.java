/*
 * Packs many small callback roles into one final class, selected by an integer kind. Each shared
 * static instance is built with a fixed kind, and the interface methods switch on it to pick a
 * behaviour. The e method checks one config value; f switches features on, such as installing a
 * default uncaught exception handler and batching stored crash-shield reports into GraphRequest
 * calls; fromBundle rebuilds media objects from Bundle keys. Several methods ignore kind and
 * always delegate, so every instance gives the same result there. The only instance state is kind;
 * the f paths change shared static fields in other classes.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.co;
import com.applovin.impl.fo;
import com.applovin.impl.ge_2;
import com.applovin.impl.hg_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.na;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.rw;
import com.applovin.impl.tl;
import com.facebook.GraphRequest;
import com.kwai.network.core.t7_2;
import com.kwai.network.core.x7_2;
import com.kwai.network.library.crash.model.message.ExceptionMessage;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import v5.c0_2;

import we.d3_2;
import we.f2_2;
import we.k1_2;
import we.k3_2;
import we.r2_2;
import we.s2_2;
import we.u1_2;
import we.v0_2;
import we.z1_2;

/**
 * Implements every role interface at once, so a single kind-tagged object can be handed to any of
 * them; methods that do not switch on kind behave the same for every instance.
 */
public final class ConfigFactory implements androidx.media3.common.d_2.a_2, c1.h_2,
        r1.r_2, o2_2.a_2, l.a_2, o8_2, v5.l_2.a_2,
        o6.l_2, x7_2, INativeTokenGeneratorListener, vd.o_2,
        pe.e_2, vd.i_2 {

    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    /**
     * kind is stored unchanged with no range check, so a value no switch names falls through to
     * each switch's default branch.
     */
    public ConfigFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 1, 2 and 15 get no shared instance here, though fromBundle handles 1 and 2 and the
     * public constructor lets callers build them.
     */
    public static final ConfigFactory factory0 = new ConfigFactory(0);
    public static final ConfigFactory factory3 = new ConfigFactory(3);
    public static final ConfigFactory factory4 = new ConfigFactory(4);
    public static final ConfigFactory factory5 = new ConfigFactory(5);
    public static final ConfigFactory factory6 = new ConfigFactory(6);
    public static final ConfigFactory factory7 = new ConfigFactory(7);
    public static final ConfigFactory factory8 = new ConfigFactory(8);
    public static final ConfigFactory factory9 = new ConfigFactory(9);
    public static final ConfigFactory factory10 = new ConfigFactory(10);
    public static final ConfigFactory factory11 = new ConfigFactory(11);
    public static final ConfigFactory factory12 = new ConfigFactory(12);
    public static final ConfigFactory factory13 = new ConfigFactory(13);
    public static final ConfigFactory factory14 = new ConfigFactory(14);
    public static final ConfigFactory factory16 = new ConfigFactory(16);
    public static final ConfigFactory factory17 = new ConfigFactory(17);
    public static final ConfigFactory factory18 = new ConfigFactory(18);
    public static final ConfigFactory factory19 = new ConfigFactory(19);
    public static final ConfigFactory factory20 = new ConfigFactory(20);
    public static final ConfigFactory factory21 = new ConfigFactory(21);
    public static final ConfigFactory factory22 = new ConfigFactory(22);
    public static final ConfigFactory factory23 = new ConfigFactory(23);
    public static final ConfigFactory factory24 = new ConfigFactory(24);
    public static final ConfigFactory factory25 = new ConfigFactory(25);
    public static final ConfigFactory factory26 = new ConfigFactory(26);
    public static final ConfigFactory factory27 = new ConfigFactory(27);
    public static final ConfigFactory factory28 = new ConfigFactory(28);
    public static final ConfigFactory factory29 = new ConfigFactory(29);

    @Override
    public boolean e(Object value) {
        switch (kind) {
            // Accepts any String regardless of content; only the cast can fail.
            case 18: {
                String it = (String) value;
                ke.c_2<?> constant = vd.d_2.a;
                return true;
            }
            case 20: {
                long j = (Long) value;
                we.v_2.b_2 companion = we.v_2.f;
                return (j < 0) ? false : true;
            }
            case 21: {
                long j = (Long) value;
                v0_2.l_2 companion ;
                companion = v0_2.i_4;
                return (j < 0) ? false : true;
            }
            case 22: {
                long j = (Long) value;
                k1_2 instance ;
                instance = k1_2.e;
                return (j < 0) ? false : true;
            }
            case 24: {
                long j = (Long) value;
                z1_2.f_2 companion ;
                companion = z1_2.e_4;
                return (j < 0) ? false : true;
            }
            case 25: {
                long j = (Long) value;
                ke.b_2<Double> constant ;
                constant = f2_2.D;
                return (j < 0) ? false : true;
            }
            case 26: {
                long j = (Long) value;
                r2_2.c_2 companion ;
                companion = r2_2.i;
                return (j < 0) ? false : true;
            }
            case 27: {
                long j = (Long) value;
                s2_2.j_2 companion ;
                companion = s2_2.h_4;
                return (j < 0) ? false : true;
            }
            case 28: {
                String it = (String) value;
                d3_2.a_2 companion ;
                companion = d3_2.a_2.e;
                // Needs at least one character, so a zero-length string gives false and a null
                // string throws NullPointerException.
                return (it.length() < 1) ? false : true;
            }
            // Kinds not listed above, such as 19, 23 and 29, get the same non-negative long check.
            default: {
                long l = (Long) value;
                k3_2.h_2 companion ;
                companion = k3_2.N;
                return (l < 0) ? false : true;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        tl item = (tl) o;
        return ge_2.z(item);
    }

    @Override
    public boolean isValid(List items) {
        u1_2.h_2 companion = u1_2.R;
        List list = items;
        return (list.size() < 1) ? false : true;
    }

    @Override
    public r1.n_2[] b(Uri uri, Map map) {
        return createRenderers();
    }

    public r1.n_2[] createRenderers() {
        return new r1.n_2[]{
                new p2.w_2()
        };
    }

    @Override
    public void f(boolean enabled) {
        switch (kind) {
            case 11: {
                f5.m_2 sdk ;
                sdk = f5.m_2.a;
                // Registers three callbacks with v5.l_2, but only if f5.m_2.c() also holds. The
                // ErrorReport callback is ReportFactory.factory7, whose f collects and sends
                // stored error reports. The CrashReport callback is factory13, which takes the
                // default branch below.
                if (enabled && f5.m_2.c()) {
                    v5.l_2 featureManager ;
                    featureManager = v5.l_2.a;
                    v5.l_2.a(v5.l_2.b_2.CrashReport, factory13);
                    v5.l_2.a(v5.l_2.b_2.ErrorReport, ReportFactory.factory7);
                    v5.l_2.a(v5.l_2.b_2.AnrReport, CallbackFactory.anrReportCallback);
                }
                return;
            }
            case 12: {
                if (enabled) {
                    m5.j_2 instance = m5.j_2.a;
                    // When a6.a_2.b reports true for the class, the method returns without
                    // touching m5.j_2. Otherwise the flag is set before m5.j_2.a() runs. Any
                    // Throwable is handed to a6.a_2.a with the class instead of propagating.
                    if (Boolean.valueOf(a6.a_2.b(m5.j_2.class)).booleanValue()) {
                        return;
                    }
                    try {
                        m5.j_2.b.set(true);
                        m5.j_2.a();
                        return;
                    } catch (Throwable th) {
                        a6.a_2.a(th, m5.j_2.class);
                        return;
                    }
                }
                return;
            }
            // Reached by every kind except 11 and 12, including kind 13, which case 11 registers
            // for CrashReport.
            default: {
                if (enabled) {
                    z5.a_2.a_3 companion ;
                    JSONObject payload;
                    companion = z5.a_2.b;
                    // The check of z5.a_2.d and its assignment happen under one lock, so two
                    // concurrent enables cannot both see null and each install a handler.
                    synchronized (companion) {
                        f5.m_2 sdk ;
                        sdk = f5.m_2.a;
                        if (f5.m_2.c()) {
                            companion.a();
                        }
                        // A second enable only logs a warning and leaves the installed handler in
                        // place.
                        if (z5.a_2.d != null) {
                            z5.a_2.a_3 current = z5.a_2.b;
                            Log.w(z5.a_2.c, "Already enabled!");
                        } else {
                            // The existing default handler is read before it is replaced and
                            // passed to the new z5.a_2, so that object holds a reference to it.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            z5.a_2.d = new z5.a_2(defaultUncaughtExceptionHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(z5.a_2.d);
                        }
                    }
                    v5.l_2 featureManager ;
                    featureManager = v5.l_2.a;
                    // Stored crash-shield reports are only gathered when the CrashShield check
                    // passes; otherwise a6.a_2.c is left unchanged.
                    if (v5.l_2.c(v5.l_2.b_2.CrashShield)) {
                        x5.b_2.a = true;
                        if (f5.m_2.c() && !c0_2.C()) {
                            File reportDir = x5.g_2.b();
                            // A missing directory and a null result from listFiles both become an
                            // empty array. listFiles returns null when the path is not a directory
                            // or an I/O error occurs. The loop then runs zero times.
                            File[] files = reportDir == null
                                    ? new File[]{}
                                    : reportDir.listFiles(x5.e_2.a);
                            if (files == null) {
                                files = new File[]{};
                            }
                            ArrayList requests = new ArrayList();
                            for (File file : files) {
                                x5.c_2 report = x5.c_2.a_2.a(file);
                                // Only reports whose b() is true are sent. A JSONException while
                                // building params leaves payload null and drops just that report.
                                if (report.b()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("crash_shield", report.toString());
                                        payload = params;
                                    } catch (JSONException e) {
                                        payload = null;
                                    }
                                    if (payload != null) {
                                        GraphRequest.c_2 requestCompanion ;
                                        requestCompanion = GraphRequest.j;
                                        Object[] args;
                                        f5.m_2 sdk ;
                                        sdk = f5.m_2.a;
                                        args = new Object[]{f5.m_2.b()};
                                        // The path is f5.m_2.b() followed by /instruments, e.g. a
                                        // value 123 gives "123/instruments".
                                        String format = String.format("%s/instruments", Arrays.copyOf(args, args.length));
                                        GraphRequest request = requestCompanion.i(null, format, params, new x5.a_2(report));
                                        requests.add(request);
                                    }
                                }
                            }
                            // All requests go out together as one batch, and no network call is
                            // made when no report qualified.
                            if (!requests.isEmpty()) {
                                f5.s_2 batch = new f5.s_2(requests);
                                GraphRequest.j.d(batch);
                            }
                        }
                        a6.a_2 shieldHandler = a6.a_2.a;
                        // Set whenever CrashShield passed, even when the upload step was skipped
                        // by the f5.m_2.c() or c0_2.C() checks.
                        a6.a_2.c = true;
                    }
                    v5.l_2 manager ;
                    manager = v5.l_2.a;
                    v5.l_2.c(v5.l_2.b_2.ThreadCheck);
                }
                return;
            }
        }
    }

    @Override
    public k8_2[] a() {
        return hg_2.c();
    }

    @Override
    public k8_2[] a(Uri uri, Map map) {
        // Passes this instance along with the uri and map to rw.a, which builds the array.
        return rw.a(this, uri, map);
    }

    @Override
    public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                // Keys come from a_3.b(0) to a_3.b(6). Missing arrays become empty arrays. A
                // missing count defaults to -1, missing longs to 0 and the boolean to false.
                long time = bundle.getLong(androidx.media3.common.a_2.a_3.b(0));
                int count = bundle.getInt(androidx.media3.common.a_2.a_3.b(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(androidx.media3.common.a_2.a_3.b(2));
                int[] intArray = bundle.getIntArray(androidx.media3.common.a_2.a_3.b(3));
                long[] longArray = bundle.getLongArray(androidx.media3.common.a_2.a_3.b(4));
                return new androidx.media3.common.a_2.a_3(
                        time,
                        count,
                        intArray == null ? new int[0] : intArray,
                        parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray,
                        bundle.getLong(androidx.media3.common.a_2.a_3.b(5)),
                        bundle.getBoolean(androidx.media3.common.a_2.a_3.b(6))
                );
            case 1: {
                // Both floats default to 1.0 when absent, so an empty bundle gives (1.0, 1.0).
                return new androidx.media3.common.n_2(bundle.getFloat(androidx.media3.common.n_2.a(0), 1.0f),
                        bundle.getFloat(androidx.media3.common.n_2.a(1), 1.0f));
            }
            case 2: {
                androidx.media3.common.w_2 defaults = androidx.media3.common.w_2.Q;
                androidx.media3.common.w_2.a_2 builder ;
                // All reading of bundle fields happens inside the builder's constructor.
                builder = new androidx.media3.common.w_2.a_2(bundle);
                return new androidx.media3.common.w_2(builder);
            }
            default: {
                // groupIndex and trackType default to -1, so a bundle missing either one passes
                // false to z0.a_2.a. A missing track array makes requireNonNull throw
                // NullPointerException.
                int groupIndex = bundle.getInt(n1.f_2.f_3.a(0), -1);
                int[] tracks = bundle.getIntArray(n1.f_2.f_3.a(1));
                int trackType = bundle.getInt(n1.f_2.f_3.a(2), -1);
                z0.a_2.a(groupIndex >= 0 && trackType >= 0);
                Objects.requireNonNull(tracks);
                return new n1.f_2.f_3(groupIndex, tracks, trackType);
            }
        }
    }

    public o6.h_2[] createExtractors() {
        // Kind 14 returns an empty array; every other kind returns one w6.e_2 built with 0.
        switch (kind) {
            case 14: {
                return new o6.h_2[]{
                };
            }
            default: {
                return new o6.h_2[]{
                        new w6.e_2(0)
                };
            }
        }
    }

    @Override
    public o6.h_2[] b_5(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public o2_2 a(Bundle bundle) {
        // Kind 6 uses co.d and kind 7 uses fo.d_2.b; every other kind falls back to na.d.
        switch (kind) {
            case 6: {
                return co.d(bundle);
            }
            case 7: {
                return fo.d_2.b(bundle);
            }
            default: {
                return na.d(bundle);
            }
        }
    }

    @Override
    public void a(int i, ExceptionMessage message) {
        t7_2.a(i, message);
    }

    @Override
    public void onReady(String s) {
        InMemoryTokenStorage.a(s);
    }
}
