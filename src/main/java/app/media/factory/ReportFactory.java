/*
 * Like ConfigFactory, packs many callback roles into one class whose shared instances each carry a
 * fixed kind that the switch statements read. isValid and e check list sizes and numeric or string
 * ranges. f switches features on; its default branch reads stored error reports from disk, sorts
 * them and sends up to 1000. The two fromBundle methods rebuild media objects from Bundle keys,
 * with defaults for missing entries. createExtractors, createRenderers and apply ignore kind.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.google.common.collect.s0_2;

import i6.f1_2;
import i6.m1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import v5.c0_2;

import we.d3_2;
import we.f2_2;
import we.f4_2;
import we.k1_2;
import we.k3_2;
import we.n3_2;
import we.n4_2;
import we.r2_2;
import we.r3_2;
import we.s2_2;
import we.t0_2;
import we.t3;
import we.v0_2;
import we.v1_2;
import we.x4_2;
import we.y3_2;
import we.z1_2;

/**
 * Implements all role interfaces at once so one kind-tagged object can serve any of them; methods
 * that do not switch on kind behave the same for every instance.
 */
public final class ReportFactory implements androidx.media3.common.d_2.a_2, r1.r_2, l.a_2, v5.l_2.a_2, i6.h_2.a_2, o6.l_2, vd.i_2, vd.o_2 {

    /**
     * Kinds 3 to 29 all have a shared instance. ConfigFactory registers factory7 as its
     * ErrorReport callback. Kinds 0, 1 and 2 have no instance here, though fromBundle handles
     * them.
     */
    public static final ReportFactory factory3 = new ReportFactory(3);
    public static final ReportFactory factory4 = new ReportFactory(4);
    public static final ReportFactory factory5 = new ReportFactory(5);
    public static final ReportFactory factory6 = new ReportFactory(6);
    public static final ReportFactory factory7 = new ReportFactory(7);
    public static final ReportFactory factory8 = new ReportFactory(8);
    public static final ReportFactory factory9 = new ReportFactory(9);
    public static final ReportFactory factory10 = new ReportFactory(10);
    public static final ReportFactory factory11 = new ReportFactory(11);
    public static final ReportFactory factory12 = new ReportFactory(12);
    public static final ReportFactory factory13 = new ReportFactory(13);
    public static final ReportFactory factory14 = new ReportFactory(14);
    public static final ReportFactory factory15 = new ReportFactory(15);
    public static final ReportFactory factory16 = new ReportFactory(16);
    public static final ReportFactory factory17 = new ReportFactory(17);
    public static final ReportFactory factory18 = new ReportFactory(18);
    public static final ReportFactory factory19 = new ReportFactory(19);
    public static final ReportFactory factory20 = new ReportFactory(20);
    public static final ReportFactory factory21 = new ReportFactory(21);
    public static final ReportFactory factory22 = new ReportFactory(22);
    public static final ReportFactory factory23 = new ReportFactory(23);
    public static final ReportFactory factory24 = new ReportFactory(24);
    public static final ReportFactory factory25 = new ReportFactory(25);
    public static final ReportFactory factory26 = new ReportFactory(26);
    public static final ReportFactory factory27 = new ReportFactory(27);
    public static final ReportFactory factory28 = new ReportFactory(28);
    public static final ReportFactory factory29 = new ReportFactory(29);

    // Selects which of the shared behaviours this instance provides.
    public final int kind;
    /**
     * kind is stored as given; a kind no switch names takes each switch's default branch.
     */
    public ReportFactory(int i) {
        this.kind = i;
    }

    public o6.h_2[] createExtractors() {
        // Ignores kind; each call returns a new one-element array holding a z6.a_2.
        return new o6.h_2[]{
                new z6.a_2()
        };
    }

    @Override
    public o6.h_2[] b_5(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 12: {
                ke.c_2<?> constant = vd.d_2.a;
                return true;
            }
            case 18: {
                ke.b_2<Double> constant = f2_2.D;
                return (list.size() < 1) ? false : true;
            }
            case 24: {
                t0_2 constant ;
                constant = r3_2.N;
                return (list.size() < 1) ? false : true;
            }
            case 25: {
                t0_2 constant ;
                constant = t3.J;
                return (list.size() < 1) ? false : true;
            }
            case 26: {
                t0_2 constant ;
                constant = y3_2.S;
                return (list.size() < 1) ? false : true;
            }
            case 28: {
                ke.b_2<Double> constant ;
                constant = n4_2.U;
                return (list.size() < 1) ? false : true;
            }
            default: {
                ke.b_2<Long> constant ;
                constant = x4_2.c;
                return (list.size() < 2) ? false : true;
            }
        }
    }

    @Override
    public r1.n_2[] b(Uri uri, Map map) {
        return createRenderers();
    }

    public r1.n_2[] createRenderers() {
        return new r1.n_2[]{
                new d2.d_2(0)
        };
    }

    @Override
    public boolean e(Object object) {
        switch (kind) {
            case 13: {
                long value = ((Long) object).longValue();
                we.v_2.b_2 companion = we.v_2.f;
                return (value >= 0) ? true : false;
            }
            case 14: {
                long value = ((Long) object).longValue();
                v0_2.l_2 companion = v0_2.i_4;
                return (value >= 0) ? true : false;
            }
            case 15: {
                long value = ((Long) object).longValue();
                k1_2 instance = k1_2.e;
                return (value >= 0) ? true : false;
            }
            case 16: {
                double value = (Double) object;
                t0_2 constant = v1_2.P;
                return (0.0d <= value && value <= 1.0d) ? true : false;
            }
            case 17: {
                long value = ((Long) object).longValue();
                z1_2.f_2 companion = z1_2.e_4;
                return (value >= 0) ? true : false;
            }
            case 19: {
                long value = ((Long) object).longValue();
                r2_2.c_2 companion = r2_2.i;
                return (value >= 0) ? true : false;
            }
            case 20: {
                long value = ((Long) object).longValue();
                s2_2.j_2 companion = s2_2.h_4;
                return (value >= 0) ? true : false;
            }
            case 21: {
                String name = (String) object;
                d3_2.a_2 companion = d3_2.a_2.e;
                return (name.length() >= 1) ? true : false;
            }
            case 22: {
                long value = ((Long) object).longValue();
                k3_2.h_2 companion = k3_2.N;
                return (value >= 0) ? true : false;
            }
            case 23: {
                long value = ((Long) object).longValue();
                ke.b_2<Double> constant ;
                constant = n3_2.L;
                return (value >= 0) ? true : false;
            }
            // Covers kinds not listed above, such as 18 and 24 to 29. It needs a strictly positive
            // double, so 0.0 fails, and a Long argument throws ClassCastException.
            default: {
                double value = (Double) object;
                ke.b_2<Integer> constant ;
                constant = f4_2.M;
                return (value > 0.0d) ? true : false;
            }
        }
    }

    @Override
    public void f(boolean enabled) {
        switch (kind) {
            case 5: {
                f5.m_2 sdk = f5.m_2.a;
                // Skipped when a6.a_2.b reports true for g5.p_2. Otherwise the new listener is
                // added to the shared v5.o_2.e collection before v5.o_2.d() runs, so that call
                // already sees it. Any Throwable goes to a6.a_2.a instead of propagating.
                if (enabled && !a6.a_2.b(g5.p_2.class)) {
                    try {
                        v5.o_2 registry = v5.o_2.a;
                        g5.o_2 listener = new g5.o_2();
                        v5.o_2.e.add(listener);
                        v5.o_2.d();
                    } catch (Throwable e) {
                        a6.a_2.a(e, g5.p_2.class);
                    }
                }
                return;
            }
            case 6: {
                if (enabled) {
                    n5.d_2 instance = n5.d_2.a_6;
                    if (!a6.a_2.b(n5.d_2.class)) {
                        try {
                            // The shared flag is set before instance.a() runs, so a() already sees
                            // it as true; failures are passed to a6.a_2.a with the class.
                            n5.d_2.b = true;
                            instance.a();
                        } catch (Throwable e) {
                            a6.a_2.a(e, n5.d_2.class);
                        }
                    }
                }
                return;
            }
            // Reached by every kind except 5 and 6, including factory7, which ConfigFactory
            // registers for error reports.
            default: {
                if (enabled) {
                    f5.m_2 sdk = f5.m_2.a;
                    if (f5.m_2.c() && !c0_2.C()) {
                        File reportDir = x5.g_2.b();
                        int i = 0;
                        File[] files;
                        // When there is no report directory, the list and array stay empty, yet
                        // x5.g_2.f is still called with them.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(b6.c_2.a);
                        }
                        ArrayList list = new ArrayList<>();
                        for (File file : files) {
                            b6.a_2 report = new b6.a_2(file);
                            // A file whose parsed report lacks either b or c is left out of both
                            // the sorted list and the upload.
                            if (report.b != null && report.c != null) {
                                list.add(report);
                            }
                        }
                        // Sort the valid reports and send at most 1000 of them.
                        kotlin.collections.CollectionsKt.sortWith(list, n1.b_2.v);
                        JSONArray array = new JSONArray();
                        // i starts at 0 from its declaration above. With 1500 valid reports, the
                        // array gets the first 1000 after sorting, while the full list of 1500 is
                        // handed to b6.b_2.
                        for (; i < list.size() && i < 1000; i++) {
                            array.put(list.get(i));
                        }
                        x5.g_2.f("error_reports", array, new b6.b_2(list));
                    }
                }
                return;
            }
        }
    }

    @Override
    public i6.h_2 fromBundle_2(Bundle bundle) {
        switch (kind) {
            // The int under f1_2.n must equal 2 for true to reach z7.a_2.a; if the key is missing
            // it reads as -1 and the check gets false.
            case 8: {
                String str = m1_2.w;
                z7.a_2.a(bundle.getInt(f1_2.n, -1) == 2);
                int i = bundle.getInt(m1_2.w, 5);
                // A float of -1.0 counts as absent and selects the one-argument constructor, so an
                // explicitly stored -1.0 takes that path too. The int argument defaults to 5.
                float f = bundle.getFloat(m1_2.x, -1.0f);
                return (f == -1.0f) ? new m1_2(i) : new m1_2(i, f);
            }
            default: {
                // Each nested Bundle becomes a group through k7.a_2.a_3.I; a missing list gives
                // zero groups.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(k7.a_2.A);
                k7.a_2.a_3[] groups;
                if (parcelableArrayList == null) {
                    groups = new k7.a_2.a_3[0];
                } else {
                    groups = new k7.a_2.a_3[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        groups[i] = (k7.a_2.a_3) k7.a_2.a_3.I.fromBundle_2((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Missing values default to 0 for B and D and to -9223372036854775807, which is
                // Long.MIN_VALUE + 1, for C.
                return new k7.a_2(null, groups, bundle.getLong(k7.a_2.B, 0L), bundle.getLong(k7.a_2.C, -9223372036854775807L), bundle.getInt(k7.a_2.D, 0));
            }
        }
    }

    @Override
    public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 0: {
                // Each key is read only if present. Missing content type and flags default to 0,
                // while usage and capture policy default to 1. For example, a bundle holding only
                // b(2)=5 gives (0, 0, 5, 1).
                String contentTypeKey = androidx.media3.common.b_2.b(0);
                int capturePolicy = 1;
                int contentType = bundle.containsKey(contentTypeKey) ? bundle.getInt(androidx.media3.common.b_2.b(0)) : 0;
                String flagsKey = androidx.media3.common.b_2.b(1);
                int flags = bundle.containsKey(flagsKey) ? bundle.getInt(androidx.media3.common.b_2.b(1)) : 0;
                String usageKey = androidx.media3.common.b_2.b(2);
                int usage = bundle.containsKey(usageKey) ? bundle.getInt(androidx.media3.common.b_2.b(2)) : 1;
                String policyKey = androidx.media3.common.b_2.b(3);
                if (bundle.containsKey(policyKey)) {
                    capturePolicy = bundle.getInt(androidx.media3.common.b_2.b(3));
                }
                return new androidx.media3.common.b_2(contentType, flags, usage, capturePolicy, null);
            }
            case 1: {
                androidx.media3.common.o_2.b_2 empty = androidx.media3.common.o_2.b_2.t;
                // The key is "0", because 0 written in base 36 is "0". A missing list returns the
                // shared empty instance t rather than a new object.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
                if (integerArrayList == null) {
                    return androidx.media3.common.o_2.b_2.t;
                }
                SparseBooleanArray flags = new SparseBooleanArray();
                for (int i = 0; i < integerArrayList.size(); i++) {
                    // Each listed int becomes a key mapped to true, so duplicate ints collapse
                    // into one entry.
                    flags.append(integerArrayList.get(i).intValue(), true);
                }
                return new androidx.media3.common.o_2.b_2(new androidx.media3.common.g_2(flags, null), null);
            }
            default: {
                androidx.media3.common.x_2 empty = androidx.media3.common.x_2.t;
                androidx.media3.common.d_2.a_2 creator = androidx.media3.common.x_2.a_2.w;
                // Uses the same "0" key; each element of the list is rebuilt through the creator
                // x_2.a_2.w by BundleUtils.fromBundleList.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.a_2 emptyList ;
                emptyList = com.google.common.collect.u_2.t;
                List groups = util.BundleUtils.fromBundleList(creator, parcelableArrayList, s0_2.w);
                return new androidx.media3.common.x_2(groups);
            }
        }
    }

    @Override
    public Object apply(Object o) {
        return null;
    }
}
