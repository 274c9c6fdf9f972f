// The merged library members that stood in CoreUtils (kotlinx-coroutines, kotlin-reflect internals,
// DivKit, an ExoPlayer empty sample stream), moved here verbatim. They need stand-ins for obfuscated
// types shared with other areas (we, j7, i6, m6, cf, ke, sd) and stay out of the build until those
// exist; then these lines go back into CoreUtils and this file is deleted.
package utils;

import ag.g_2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import device.util.PrefsStore;

import cf.o_2;

import utils.d_2;

import dg.d1_2;
import dg.e1_2;
import dg.f1_2;
import dg.o0_2;

import fh.k_2;

import fi.b0_2;

import i6.j0_2;

import j7.e0_2;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import of.j_2;

import tracking.i_2;

import th.q1_2;

import we.g2_2;
import we.o8_2;

import xf.r0_2;
import xf.z0_2;

import yf.e_2;
import yf.f_2;
import yf.h_2;

public class CoreUtils implements e0_2 {
    public static final mb.b_2 noOwner = new mb.b_2("NO_OWNER");

    /**
     * When bit 1 of defaultsMask is set, initialState is ignored and the signal starts false. For
     * example, mask 3 gives false and mask 2 keeps the argument.
     */
    public static oi.a_2 createSignal(boolean initialState, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            initialState = false;
        }
        return new oi.d_2(initialState);
    }

    /**
     * A missing overflow parameter and "clamp" both give d_2.a_2, and "ring" gives d_2.b_2. Any
     * other value also falls back to d_2.a_2.
     */
    public static final d_2 createOverflowBehavior(Uri uri, int i, int i2, int i3, int i4, DisplayMetrics metrics) {
        d_2 behavior;
        String queryParameter = uri.getQueryParameter("overflow");
        j_2.g(metrics, "metrics");
        if (queryParameter == null ? true : j_2.b(queryParameter, "clamp")) {
            behavior = new d_2.a_2(i, i2, i3, i4, metrics);
        } else if (j_2.b(queryParameter, "ring")) {
            behavior = new d_2.b_2(i, i2, i3, i4, metrics);
        } else {
            int ignored = sd.a_2.a_6;
            behavior = new d_2.a_2(i, i2, i3, i4, metrics);
        }
        return behavior;
    }

    /**
     * True only for the o8_2 constants at ordinals 1 and 3, so reordering o8_2 changes the result.
     */
    public static final boolean isRecursiveMode(g2_2 element, ke.d_2 resolver) {
        j_2.g(resolver, "resolver");
        o8_2 mode = element.d.b(resolver);
        j_2.g(mode, "<this>");
        int ordinal = mode.ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    /**
     * Returns value unchanged for o0_2 descriptors that pass k_2.d, and when there is no bound
     * type or Java class. Otherwise it calls unbox-impl reflectively. Any throwable is rethrown as
     * it is.
     */
    public static final Object unboxInline(Object value, dg.b_2 descriptor) {
        Method unboxMethod;
        try {
            j_2.g(descriptor, "descriptor");
            if (descriptor instanceof o0_2) {
                f1_2 typedDescriptor = (f1_2) descriptor;
                if (k_2.d(typedDescriptor)) {
                    return value;
                }
            }
            th.e0_2 boundType = getBoundType(descriptor);
            if (boundType != null) {
                Class<?> javaClassForType = getJavaClassForType(boundType);
                if (javaClassForType != null && (unboxMethod = getUnboxMethod(javaClassForType, descriptor)) != null) {
                    value = unboxMethod.invoke(value);
                }
                return value;
            }
            return value;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Wraps in h_2 when k_2.a accepts the descriptor, or when a value parameter or the return type
     * passes k_2.c. It also wraps when the delegate is not an e_2 and the bound type passes k_2.c.
     * Otherwise the delegate is returned as it is.
     */
    public static final f_2 wrapIfNeeded(f_2 delegate, dg.b_2 descriptor, boolean wrapFlag) {
        boolean needsWrap;
        j_2.g(delegate, "<this>");
        j_2.g(descriptor, "descriptor");
        if (k_2.a(descriptor)) {
            needsWrap = true;
        } else {
            List<e1_2> valueParameters = descriptor.g();
            j_2.f(valueParameters, "descriptor.valueParameters");
            needsWrap = false;
            if (!valueParameters.isEmpty()) {
                for (e1_2 parameter : valueParameters) {
                    th.e0_2 type = parameter.getType();
                    j_2.f(type, "it.type");
                    if (k_2.c(type)) {
                        needsWrap = true;
                        break;
                    }
                }
            }
            if (!needsWrap) {
                th.e0_2 returnType = descriptor.getReturnType();
                if (!(returnType != null && k_2.c(returnType))) {
                    needsWrap = (delegate instanceof e_2) ? false : true;
                    if (needsWrap) {
                        th.e0_2 boundType = getBoundType(descriptor);
                        if (!(boundType != null && k_2.c(boundType))) {
                            needsWrap = false;
                        }
                    }
                } else {
                    needsWrap = true;
                }
            }
        }
        return needsWrap ? new h_2(descriptor, delegate, wrapFlag) : delegate;
    }

    /**
     * L() wins over H(). With only H(), a dg.j_2 uses H()'s type and other descriptors use the
     * containing dg.e_2's n(). Otherwise the result is null.
     */
    public static final th.e0_2 getBoundType(dg.b_2 descriptor) {
        th.e0_2 boundType = null;
        d1_2 firstReceiver = descriptor.L();
        d1_2 secondReceiver = descriptor.H();
        if (firstReceiver != null) {
            return firstReceiver.getType();
        }
        if (secondReceiver != null) {
            if (descriptor instanceof dg.j_2) {
                return secondReceiver.getType();
            }
            dg.k_2 declarationDescriptor = descriptor.b();
            dg.e_2 classDescriptor = declarationDescriptor instanceof dg.e_2 ? (dg.e_2) declarationDescriptor : null;
            if (classDescriptor != null) {
                boundType = classDescriptor.n();
            }
        }
        return boundType;
    }

    /**
     * The name must be in mg.j_2.e. The descriptor matches directly if its jh.b_2.c value is in
     * mg.j_2.d and it takes no parameters. Otherwise, when g_2.B holds, it matches if any
     * overridden descriptor does.
     */
    public static final boolean isSpecialBuiltinOverride(dg.b_2 descriptor) {
        mg.j_2 instance = mg.j_2.a;

        if (mg.j_2.e.contains(descriptor.getName())) {
            if (o_2.z0(mg.j_2.d, jh.b_2.c(descriptor)) && descriptor.g().isEmpty()) {
                return true;
            }
            if (g_2.B(descriptor)) {
                Collection set = descriptor.d();
                j_2.f(set, "overriddenDescriptors");
                if (!set.isEmpty()) {
                    for (Object obj : set) {
                        dg.b_2 overridden = (dg.b_2) obj;
                        j_2.f(overridden, "it");
                        if (isSpecialBuiltinOverride(overridden)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final Method getUnboxMethod(Class inlineClass, dg.b_2 descriptor) {
        try {
            Method unboxMethod = inlineClass.getDeclaredMethod("unbox-impl");
            j_2.f(unboxMethod, "{\n        getDeclaredMet\u2026LINE_CLASS_MEMBERS)\n    }");
            return unboxMethod;
        } catch (NoSuchMethodException e) {
            // A missing unbox-impl method becomes r0_2, naming both the class and the descriptor
            // being called.
            throw new r0_2("No unbox method found in inline class: " + inlineClass + " (calling " + descriptor + ")");
        }
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Every handler runs, even when an earlier one throws.
        for (b0_2 handler : ki.d_2.a) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable runtimeException;
                // A handler that rethrows the original is reported as it is. Any other failure is
                // wrapped, with the original attached.
                if (exception == handlerException) {
                    runtimeException = exception;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    o5.e_2.l(runtimeException, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, runtimeException);
            }
        }
        try {
            // The context is attached to the original exception, and any failure while attaching
            // is ignored. The original then always reaches the uncaught handler.
            o5.e_2.l(exception, new ki.e_2(context));
        } catch (Throwable unused) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    /**
     * Null for declarations that are not dg.e_2 or that k_2.b rejects. An accepted class with no
     * Java class throws r0_2 instead of returning null.
     */
    public static final Class getJavaClass(dg.k_2 declaration) {
        if ((declaration instanceof dg.e_2) && k_2.b(declaration)) {
            dg.e_2 classDescriptor = (dg.e_2) declaration;
            Class javaClass = z0_2.j(classDescriptor);
            if (javaClass != null) {
                return javaClass;
            }
            throw new r0_2("Class object for the class " + classDescriptor.getName() + " cannot be found (classId=" + jh.b_2.f((dg.h_2) declaration) + ')');
        }
        return null;
    }

    public static final Class getJavaClassForType(th.e0_2 type) {
        j_2.g(type, "<this>");
        Class<?> wrapperClassType = getJavaClass(type.J0().e());
        if (wrapperClassType == null) {
            return null;
        }
        // When q1_2.g holds, the class is returned only if k_2.f gives an underlying type that
        // fails both q1_2.g and g_2.L.
        if (q1_2.g(type)) {
            th.e0_2 underlyingType = k_2.f(type);
            if (underlyingType == null) {
                return null;
            }
            return (q1_2.g(underlyingType) || ag.g_2.L(underlyingType)) ? null : wrapperClassType;
        }
        return wrapperClassType;
    }

    @Override // j7.e0_2
    public int a(j0_2 holder, m6.f_2 buffer, int flags) {
        // Every call makes buffer.j(4) and returns -4. Holder and flags are ignored.
        buffer.j(4);
        return -4;
    }

    @Override // j7.e0_2
    public boolean isReady() {
        return true;
    }

    @Override // j7.e0_2
    public void maybeThrowError() {
    }

    @Override // j7.e0_2
    public int skipData(long position) {
        // Skips nothing, whatever the position.
        return 0;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally. The return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }

}
