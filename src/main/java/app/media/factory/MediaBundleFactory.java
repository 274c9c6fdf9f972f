/*
 * Serves several roles from one class, with the fixed integer type choosing what each method does
 * through switch statements. The methods build extractor arrays, check single values and lists
 * against simple range rules, and rebuild objects from a Bundle by reading keyed entries with
 * defaults. Thirty shared instances are created once in the static block, so VARIANT_n always
 * carries type n and callers pick behaviour by picking the instance. Instances hold no mutable
 * state, and no method call depends on an earlier one.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.b5_2;
import com.applovin.impl.f9;
import com.applovin.impl.gh_2;
import com.applovin.impl.ii_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.rw;
import com.applovin.impl.td_2;
import com.applovin.impl.tl;

import i6.n0_2;
import i6.p1_2;

import j7.l0_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import we.a1_2;
import we.a4_2;
import we.e2_2;
import we.e3_2;
import we.i4_2;
import we.l2_2;
import we.n3_2;
import we.o3_2;
import we.s2_2;
import we.s3_2;
import we.t0_2;
import we.v1_2;
import we.v3;
import we.w2_2;

public final class MediaBundleFactory
    implements androidx.media3.common.d_2.a_2,
        r1.r_2,
        o2_2.a_2,
        o8_2,
        l.a_2,
        f5.m_2.a_2,
        i6.h_2.a_2,
        vd.o_2,
        vd.i_2 {
    public static final MediaBundleFactory VARIANT_0;
    public static final MediaBundleFactory VARIANT_1;
    public static final MediaBundleFactory VARIANT_10;
    public static final MediaBundleFactory VARIANT_11;
    public static final MediaBundleFactory VARIANT_12;
    public static final MediaBundleFactory VARIANT_13;
    public static final MediaBundleFactory VARIANT_14;
    public static final MediaBundleFactory VARIANT_15;
    public static final MediaBundleFactory VARIANT_16;
    public static final MediaBundleFactory VARIANT_17;
    public static final MediaBundleFactory VARIANT_18;
    public static final MediaBundleFactory VARIANT_19;
    public static final MediaBundleFactory VARIANT_2;
    public static final MediaBundleFactory VARIANT_20;
    public static final MediaBundleFactory VARIANT_21;
    public static final MediaBundleFactory VARIANT_22;
    public static final MediaBundleFactory VARIANT_23;
    public static final MediaBundleFactory VARIANT_24;
    public static final MediaBundleFactory VARIANT_25;
    public static final MediaBundleFactory VARIANT_26;
    public static final MediaBundleFactory VARIANT_27;
    public static final MediaBundleFactory VARIANT_28;
    public static final MediaBundleFactory VARIANT_29;
    public static final MediaBundleFactory VARIANT_3;
    public static final MediaBundleFactory VARIANT_4;
    public static final MediaBundleFactory VARIANT_5;
    public static final MediaBundleFactory VARIANT_6;
    public static final MediaBundleFactory VARIANT_7;
    public static final MediaBundleFactory VARIANT_8;
    public static final MediaBundleFactory VARIANT_9;
    /**
     * Chosen once and final, so an instance's branch in every method never changes; a type with no
     * explicit case in a method takes that method's default branch.
     */
    public final int type;

    /**
     * Any int is accepted here, including values above 29, and those simply fall through to each
     * method's default branch.
     */
    public MediaBundleFactory(int type) {
        this.type = type;
    }

    static {
        // The index in each field name equals its type, which keeps lookups by number predictable.
        VARIANT_0 = new MediaBundleFactory(0);
        VARIANT_1 = new MediaBundleFactory(1);
        VARIANT_2 = new MediaBundleFactory(2);
        VARIANT_3 = new MediaBundleFactory(3);
        VARIANT_4 = new MediaBundleFactory(4);
        VARIANT_5 = new MediaBundleFactory(5);
        VARIANT_6 = new MediaBundleFactory(6);
        VARIANT_7 = new MediaBundleFactory(7);
        VARIANT_8 = new MediaBundleFactory(8);
        VARIANT_9 = new MediaBundleFactory(9);
        VARIANT_10 = new MediaBundleFactory(10);
        VARIANT_11 = new MediaBundleFactory(11);
        VARIANT_12 = new MediaBundleFactory(12);
        VARIANT_13 = new MediaBundleFactory(13);
        VARIANT_14 = new MediaBundleFactory(14);
        VARIANT_15 = new MediaBundleFactory(15);
        VARIANT_16 = new MediaBundleFactory(16);
        VARIANT_17 = new MediaBundleFactory(17);
        VARIANT_18 = new MediaBundleFactory(18);
        VARIANT_19 = new MediaBundleFactory(19);
        VARIANT_20 = new MediaBundleFactory(20);
        VARIANT_21 = new MediaBundleFactory(21);
        VARIANT_22 = new MediaBundleFactory(22);
        VARIANT_23 = new MediaBundleFactory(23);
        VARIANT_24 = new MediaBundleFactory(24);
        VARIANT_25 = new MediaBundleFactory(25);
        VARIANT_26 = new MediaBundleFactory(26);
        VARIANT_27 = new MediaBundleFactory(27);
        VARIANT_28 = new MediaBundleFactory(28);
        VARIANT_29 = new MediaBundleFactory(29);
    }

    /**
     * Ignores both the uri and the map, so every input gets the same extractor list.
     */
    @Override
    public final r1.n_2[] createExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    /**
     * A new one-element array is built on every call, so a caller that changes the array does not
     * affect other callers.
     */
    public final r1.n_2[] createDefaultExtractors() {
        return new r1.n_2[]{new u1.b_2()};
    }

    /**
     * Unboxes or casts value to the type each case expects, so a value of the wrong class throws
     * ClassCastException, and a null throws NullPointerException on unboxing or on length().
     */
    @Override
    public final boolean isValueValid(Object value) {
        boolean bL;
        // The unused field reads below load their owning classes.
        switch (this.type) {
            case 14: {
                String url = (String) value;
                vd.o_2<String> stringValidator = vd.f_2.a;
                // Any non-empty string passes, including one made only of spaces.
                bL = url.length() > 0;
                break;
            }
            case 15: {
                long longValue = (Long) value;
                we.w_2.f_2 ignored = we.w_2.e_4;
                // Zero counts as valid here, and only negative longs are rejected.
                bL = longValue >= 0L;
                break;
            }
            case 16: {
                double doubleValue = (Double) value;
                a1_2.b_2 ignored = a1_2.c;
                // The check is strict, so 0.0 is rejected; NaN is also rejected because every
                // comparison with NaN is false.
                bL = doubleValue > 0.0;
                break;
            }
            case 18: {
                long longValue = (Long) value;
                t0_2 ignored = v1_2.P;
                bL = longValue >= 0L;
                break;
            }
            case 19: {
                double doubleValue = (Double) value;
                e2_2.d_2 ignored = e2_2.F;
                // Both ends are inclusive: 0.0 and 1.0 pass, 1.5 and NaN fail.
                bL = doubleValue >= 0.0 && doubleValue <= 1.0;
                break;
            }
            case 20: {
                long longValue = (Long) value;
                l2_2 ignored = l2_2.l;
                bL = longValue >= 0L;
                break;
            }
            case 21: {
                long longValue = (Long) value;
                s2_2.j_2 ignored = s2_2.h_4;
                bL = longValue >= 0L;
                break;
            }
            case 22: {
                double doubleValue = (Double) value;
                w2_2 ignored = w2_2.e_4;
                bL = doubleValue >= 0.0 && doubleValue <= 1.0;
                break;
            }
            case 23: {
                String text = (String) value;
                e3_2.e_2 ignored = e3_2.e_2.d_4;
                // Same rule as case 14, written as length at least one.
                bL = text.length() >= 1;
                break;
            }
            case 24: {
                long longValue = (Long) value;
                ke.b_2<Double> ignored = n3_2.L;
                bL = longValue >= 0L;
                break;
            }
            case 25: {
                long longValue = (Long) value;
                o3_2.g_2 ignored = o3_2.O;
                bL = longValue >= 0L;
                break;
            }
            case 27: {
                double doubleValue = (Double) value;
                v3.d_2 ignored = v3.i;
                bL = doubleValue >= 0.0 && doubleValue <= 1.0;
                break;
            }
            case 28: {
                long longValue = (Long) value;
                a4_2.f_2 ignored = a4_2.N;
                bL = longValue >= 0L;
                break;
            }
            // Covers every type without its own case, such as 0 to 13, 17, 26 and 29, and treats
            // the value as a Long.
            default: {
                long longValue = (Long) value;
                i4_2.i_2 ignored = i4_2.V;
                bL = longValue >= 0L;
                break;
            }
        }
        return bL;
    }

    @Override
    public final boolean isValid(List value) {
        switch (this.type) {
            case 17:
                return value.size() >= 1;
            default: {
                s3_2.f_2 ignored = s3_2.L;
                return value.size() >= 1;
            }
        }
    }

    @Override
    public final androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        int i;
        boolean validType;
        switch (this.type) {
            case 0:
                i = 0;
                validType = bundle.getInt(androidx.media3.common.i_2.a(0), -1) == 0;
                break;
            default:
                validType = bundle.getInt(androidx.media3.common.q.a(0), -1) == 2;
                i = 1;
                break;
        }
        // The match result goes to this call before any other field is read.
        z0.a_2.a(validType);
        switch (i) {
            case 0:
                boolean hasValue = bundle.getBoolean(androidx.media3.common.i_2.a(1), false);
                // When the presence flag is missing or false, the no-argument constructor is used,
                // and the stored boolean itself defaults to false.
                if (hasValue) {
                    return new androidx.media3.common.i_2(bundle.getBoolean(androidx.media3.common.i_2.a(2), false));
                }
                return new androidx.media3.common.i_2();
            default:
                // The scale falls back to 5 when absent, and -1.0f marks a missing float. For
                // example, a bundle holding only the type code yields new q(5).
                int scale = bundle.getInt(androidx.media3.common.q.a(1), 5);
                float f = bundle.getFloat(androidx.media3.common.q.a(2), -1.0f);
                if (f == -1.0f) {
                    return new androidx.media3.common.q(scale);
                }
                return new androidx.media3.common.q(scale, f);
        }
    }

    @Override
    public final i6.h_2 restoreFromBundle(Bundle bundle) {
        switch (this.type) {
            case 11: {
                // Each missing key falls back to the matching field of this default instance, so
                // an empty bundle reproduces its values.
                n0_2.g_2 defaults = n0_2.g_2.x;
                long firstLong = bundle.getLong(n0_2.g_2.y, defaults.n);
                long secondLong = bundle.getLong(n0_2.g_2.z, defaults.t);
                long thirdLong = bundle.getLong(n0_2.g_2.A, defaults.u);
                float firstFloat = bundle.getFloat(n0_2.g_2.B, defaults.v);
                float secondFloat = bundle.getFloat(n0_2.g_2.C, defaults.w);
                n0_2.g_2 result = new n0_2.g_2(firstLong, secondLong, thirdLong, firstFloat, secondFloat);
                return result;
            }
            case 12: {
                Bundle itemBundle = bundle.getBundle(p1_2.d_2.M);
                // A missing item bundle falls back to the static n0_2.y instead of failing.
                n0_2 item = itemBundle != null ? (n0_2) ((ItemBundleFactory) n0_2.E).restoreFromBundle(itemBundle) : n0_2.y;
                // -9223372036854775807L equals Long.MIN_VALUE + 1 and is the default for each of
                // these three absent longs.
                long firstLong = bundle.getLong(p1_2.d_2.N, -9223372036854775807L);
                long secondLong = bundle.getLong(p1_2.d_2.O, -9223372036854775807L);
                long thirdLong = bundle.getLong(p1_2.d_2.P, -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(p1_2.d_2.Q, false);
                boolean secondFlag = bundle.getBoolean(p1_2.d_2.R, false);
                Bundle nestedBundle = bundle.getBundle(p1_2.d_2.S);
                // The nested bundle is rebuilt through the MediaBundleFactory held in n0_2.g_2.D,
                // and an absent bundle leaves it null.
                n0_2.g_2 nested = nestedBundle != null ? (n0_2.g_2) ((MediaBundleFactory) n0_2.g_2.D).restoreFromBundle(nestedBundle) : null;
                boolean thirdFlag = bundle.getBoolean(p1_2.d_2.T, false);
                p1_2.d_2 result = new p1_2.d_2();
                result.c(p1_2.d_2.K, item, null, firstLong, secondLong, thirdLong, firstFlag, secondFlag, nested, bundle.getLong(p1_2.d_2.U, 0L), bundle.getLong(p1_2.d_2.V, -9223372036854775807L), bundle.getInt(p1_2.d_2.W, 0), bundle.getInt(p1_2.d_2.X, 0), bundle.getLong(p1_2.d_2.Y, 0L));
                // thirdFlag is not among the arguments to c, so it must be set separately after
                // the call.
                result.D = thirdFlag;
                return result;
            }
            default: {
                Bundle groupBundle = bundle.getBundle(v7.m_2.u);
                // Unlike type 12, a missing group bundle throws NullPointerException here rather
                // than using a default.
                Objects.requireNonNull(groupBundle);
                l0_2 group = (l0_2) ((GroupBundleFactory) l0_2.z).restoreFromBundle(groupBundle);
                int[] intArray = bundle.getIntArray(v7.m_2.v);
                // The index array is required too and throws NullPointerException when absent.
                Objects.requireNonNull(intArray);
                return new v7.m_2(group, d9.a_2.q(intArray));
            }
        }
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        switch (this.type) {
            case 3:
                return b5_2.b(bundle);
            case 4:
                return f9.b(bundle);
            case 5:
                return gh_2.d(bundle);
            default:
                return td_2.b(bundle);
        }
    }

    @Override
    public final k8_2[] a() {
        return ii_2.c();
    }

    @Override
    public final k8_2[] a(Uri uri, Map map) {
        return rw.a(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        tl input = (tl) obj;
        switch (this.type) {
            case 7:
                return com.applovin.impl.sdk.ad.b_2.T(input);
            default:
                return com.applovin.impl.sdk.ad.b_2.x(input);
        }
    }
}
