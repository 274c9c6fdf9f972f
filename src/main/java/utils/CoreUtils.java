/*
 * Collects static helpers and one small instance type. The Kotlin reflection helpers form a chain:
 * unboxInline and wrapIfNeeded ask getBoundType for the receiver type, and unboxInline then goes
 * through getJavaClassForType, getJavaClass and getUnboxMethod to call unbox-impl.
 * isSpecialBuiltinOverride recurses through overridden descriptors. Other statics create mutexes
 * and arrays, clear array slots, log by level, report coroutine exceptions to thread handlers, and
 * choose an overflow variant from a Uri. The instance answers every e0_2 call with a constant
 * result and reads visitor and account IDs from PrefsStore.
 */
package utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import device.util.PrefsStore;
import device.util.AndroidIdUtil;

import i6.j0_2;

import j7.e0_2;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.BoundCaller;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import tracking.SolarEngineGlobal;

import we.g2_2;
import we.o8_2;

public class CoreUtils implements e0_2 {
    public String channel;

    /**
     * A single static Symbol instance that every user of this class shares.
     */
    public static final Symbol noOwner = new Symbol("NO_OWNER");

    /**
     * When bit 0 of defaultsMask is set, the passed initialState is replaced by false. For
     * example, mask 1 with true gives an unlocked MutexImpl, and mask 0 with true gives a locked
     * one.
     */
    public static Mutex createSignal(boolean initialState, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            initialState = false;
        }
        return new MutexImpl(initialState);
    }

    /**
     * The overflow query parameter picks the variant: absent or "clamp" gives d_2.a_2, "ring"
     * gives d_2.b_2, and any other value, such as "wrap", falls back to d_2.a_2. The four ints and
     * the metrics are passed on unchanged.
     */
    public static final d_2 createOverflowBehavior(Uri uri, int i, int i2, int i3, int i4, DisplayMetrics metrics) {
        d_2 behavior;
        String queryParameter = uri.getQueryParameter("overflow");
        // The query lookup runs first, so a null uri fails with NullPointerException before a null
        // metrics is reported.
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        if (queryParameter == null ? true : Intrinsics.areEqual(queryParameter, "clamp")) {
            behavior = new d_2.a_2(i, i2, i3, i4, metrics);
        } else if (Intrinsics.areEqual(queryParameter, "ring")) {
            behavior = new d_2.b_2(i, i2, i3, i4, metrics);
        } else {
            int ignored = sd.a_2.a_6;
            behavior = new d_2.a_2(i, i2, i3, i4, metrics);
        }
        return behavior;
    }

    /**
     * The result is true only for the o8_2 constants at ordinals 1 and 3. For example, ordinal 0
     * or 2 gives false.
     */
    public static final boolean isRecursiveMode(g2_2 element, ke.d_2 resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        o8_2 mode = element.d.b(resolver);
        Intrinsics.checkNotNullParameter(mode, "<this>");
        int ordinal = mode.ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    /**
     * A capacity of 0 gives an empty array, and a negative capacity throws
     * IllegalArgumentException before any allocation.
     */
    public static final Object[] createArray(int capacity) {
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    /**
     * Returns value unchanged for the underlying property of an inline class, and when there is no
     * bound type or Java class. Otherwise it calls unbox-impl reflectively. Any throwable is rethrown
     * as it is.
     */
    public static final Object unboxInline(Object value, CallableMemberDescriptor descriptor) {
        Method unboxMethod;
        try {
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            if (descriptor instanceof PropertyDescriptor) {
                VariableDescriptor typedDescriptor = (VariableDescriptor) descriptor;
                if (InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(typedDescriptor)) {
                    return value;
                }
            }
            KotlinType boundType = getBoundType(descriptor);
            if (boundType != null) {
                Class<?> javaClassForType = getJavaClassForType(boundType);
                // When the class lacks unbox-impl, getUnboxMethod throws
                // KotlinReflectionInternalError, and the catch below passes it out unchanged.
                if (javaClassForType != null && (unboxMethod = getUnboxMethod(javaClassForType, descriptor)) != null) {
                    value = unboxMethod.invoke(value);
                }
                return value;
            }
            return value;
        } catch (Throwable throwable) {
            // rethrowUnchecked throws on its own, so this throw statement never runs. An
            // InvocationTargetException from Method.invoke propagates still wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Arrays.copyOf truncates or pads with nulls. For example, a length-3 array copied to size 5
     * gains two trailing nulls, and a negative size throws NegativeArraySizeException.
     */
    public static final Object[] copyArray(Object[] copyArrayOfUninitializedElements, int i) {
        Intrinsics.checkNotNullParameter(copyArrayOfUninitializedElements, "<this>");
        Object[] copyOf = Arrays.copyOf(copyArrayOfUninitializedElements, i);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    /**
     * Wraps in a ValueClassAwareCaller for the getter of an inline class's underlying property, or
     * when a value parameter or the return type is an inline class type. It also wraps when the
     * delegate is not bound and the bound type is an inline class type. Otherwise the delegate is
     * returned as it is.
     */
    public static final Caller wrapIfNeeded(Caller delegate, CallableMemberDescriptor descriptor, boolean wrapFlag) {
        boolean needsWrap;
        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)) {
            needsWrap = true;
        } else {
            List<ValueParameterDescriptor> valueParameters = descriptor.getValueParameters();
            Intrinsics.checkNotNullExpressionValue(valueParameters, "descriptor.valueParameters");
            needsWrap = false;
            if (!valueParameters.isEmpty()) {
                // The scan stops at the first parameter of an inline class type. An empty
                // parameter list skips it and leaves needsWrap false.
                for (ValueParameterDescriptor parameter : valueParameters) {
                    KotlinType type = parameter.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "it.type");
                    if (InlineClassesUtilsKt.isInlineClassType(type)) {
                        needsWrap = true;
                        break;
                    }
                }
            }
            if (!needsWrap) {
                KotlinType returnType = descriptor.getReturnType();
                if (!(returnType != null && InlineClassesUtilsKt.isInlineClassType(returnType))) {
                    // A BoundCaller already carries its receiver, so only an unbound delegate has
                    // its receiver type checked.
                    needsWrap = (delegate instanceof BoundCaller) ? false : true;
                    if (needsWrap) {
                        KotlinType boundType = getBoundType(descriptor);
                        if (!(boundType != null && InlineClassesUtilsKt.isInlineClassType(boundType))) {
                            needsWrap = false;
                        }
                    }
                } else {
                    needsWrap = true;
                }
            }
        }
        // Trace: an unbound delegate with plain parameters, a plain return type and an extension
        // receiver of inline class type reaches the receiver check with needsWrap true, keeps it,
        // and is wrapped.
        return needsWrap ? new ValueClassAwareCaller(descriptor, delegate, wrapFlag) : delegate;
    }

    /**
     * The extension receiver wins over the dispatch receiver. With only the dispatch receiver, a
     * constructor uses its type and other descriptors use the containing class's default type.
     * Otherwise the result is null.
     */
    public static final KotlinType getBoundType(CallableMemberDescriptor descriptor) {
        KotlinType boundType = null;
        ReceiverParameterDescriptor firstReceiver = descriptor.getExtensionReceiverParameter();
        ReceiverParameterDescriptor secondReceiver = descriptor.getDispatchReceiverParameter();
        if (firstReceiver != null) {
            return firstReceiver.getType();
        }
        if (secondReceiver != null) {
            if (descriptor instanceof ConstructorDescriptor) {
                return secondReceiver.getType();
            }
            DeclarationDescriptor declarationDescriptor = descriptor.getContainingDeclaration();
            // A containing declaration that is not a class, such as a package, leaves boundType
            // null.
            ClassDescriptor classDescriptor = declarationDescriptor instanceof ClassDescriptor ? (ClassDescriptor) declarationDescriptor : null;
            if (classDescriptor != null) {
                boundType = classDescriptor.getDefaultType();
            }
        }
        return boundType;
    }

    /**
     * The name must be a special short name. The descriptor matches directly if its FqName is a
     * special FqName and it takes no parameters. Otherwise, for a built-in, it matches if any
     * overridden descriptor does.
     */
    public static final boolean isSpecialBuiltinOverride(CallableMemberDescriptor descriptor) {
        BuiltinSpecialProperties instance = BuiltinSpecialProperties.INSTANCE;

        if (instance.getSPECIAL_SHORT_NAMES().contains(descriptor.getName())) {
            // A direct match needs both a special FqName and an empty parameter list. A special
            // name with parameters falls through to the override search.
            if (CollectionsKt.contains(instance.getSPECIAL_FQ_NAMES(), DescriptorUtilsKt.fqNameOrNull(descriptor)) && descriptor.getValueParameters().isEmpty()) {
                return true;
            }
            // Only built-in descriptors search their overrides. Each overridden descriptor goes
            // through this same method, so a match anywhere up the chain returns true, and an
            // empty set returns false.
            if (KotlinBuiltIns.isBuiltIn(descriptor)) {
                Collection set = descriptor.getOverriddenDescriptors();
                Intrinsics.checkNotNullExpressionValue(set, "overriddenDescriptors");
                if (!set.isEmpty()) {
                    for (Object obj : set) {
                        CallableMemberDescriptor overridden = (CallableMemberDescriptor) obj;
                        Intrinsics.checkNotNullExpressionValue(overridden, "it");
                        if (isSpecialBuiltinOverride(overridden)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Log.isLoggable checks the level configured for the tag, so the message is dropped unless
     * VERBOSE is enabled for that tag.
     */
    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    /**
     * The warning is logged only when the WARN level is enabled for the tag.
     */
    public static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /**
     * getDeclaredMethod finds only a no-argument method declared by inlineClass itself, whatever
     * its visibility, and inherited methods are not found.
     */
    public static final Method getUnboxMethod(Class inlineClass, CallableMemberDescriptor descriptor) {
        try {
            Method unboxMethod = inlineClass.getDeclaredMethod("unbox-impl");
            Intrinsics.checkNotNullExpressionValue(unboxMethod, "{\n        getDeclaredMet\u2026LINE_CLASS_MEMBERS)\n    }");
            return unboxMethod;
        } catch (NoSuchMethodException e) {
            // A missing unbox-impl method becomes KotlinReflectionInternalError, naming both the class
            // and the descriptor being called.
            throw new KotlinReflectionInternalError("No unbox method found in inline class: " + inlineClass + " (calling " + descriptor + ")");
        }
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Every platform handler is called in turn, and a failing handler does not stop the loop,
        // so the same exception can reach several handlers.
        for (CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable runtimeException;
                // A handler that rethrows the very exception it was given reports that exception
                // directly. Any other failure is wrapped in a RuntimeException that carries the
                // original as suppressed.
                if (exception == handlerException) {
                    runtimeException = exception;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionsKt.addSuppressed(runtimeException, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, runtimeException);
            }
        }
        // The context is attached as a suppressed DiagnosticCoroutineContextException, and any
        // failure to attach it is ignored so that the report below still happens.
        try {
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable unused) {
        }
        // getUncaughtExceptionHandler returns the thread's own handler, or its ThreadGroup when
        // none is set, so the exception is always delivered once more after the handlers.
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearElement(Object[] array, int index) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[index] = null;
    }

    /**
     * The range is half-open: (array, 1, 3) clears indices 1 and 2, and fromIndex >= toIndex
     * clears nothing.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (int index = fromIndex; index < toIndex; index++) {
            clearElement(array, index);
        }
    }

    /**
     * Null for declarations that are not inline classes. An inline class with no Java class throws
     * KotlinReflectionInternalError instead of returning null.
     */
    public static final Class getJavaClass(DeclarationDescriptor declaration) {
        if ((declaration instanceof ClassDescriptor) && InlineClassesUtilsKt.isInlineClass(declaration)) {
            ClassDescriptor classDescriptor = (ClassDescriptor) declaration;
            Class javaClass = UtilKt.toJavaClass(classDescriptor);
            if (javaClass != null) {
                return javaClass;
            }
            throw new KotlinReflectionInternalError("Class object for the class " + classDescriptor.getName() + " cannot be found (classId=" + DescriptorUtilsKt.getClassId((ClassifierDescriptor) declaration) + ')');
        }
        return null;
    }

    public static final Class getJavaClassForType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // A type whose declaration descriptor is not an inline class, such as a type parameter or
        // a plain class, yields null here.
        Class<?> wrapperClassType = getJavaClass(type.getConstructor().getDeclarationDescriptor());
        if (wrapperClassType == null) {
            return null;
        }
        // For a nullable type, the class is returned only if its underlying type is neither nullable
        // nor primitive.
        if (TypeUtils.isNullableType(type)) {
            KotlinType underlyingType = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type);
            if (underlyingType == null) {
                return null;
            }
            // Example: a nullable inline class over a non-null String returns its class, while one
            // over Int returns null because the underlying type is primitive.
            return (TypeUtils.isNullableType(underlyingType) || KotlinBuiltIns.isPrimitiveType(underlyingType)) ? null : wrapperClassType;
        }
        return wrapperClassType;
    }

    /**
     * Passing false to Class.forName loads the class without running its static initializers. Only
     * ClassNotFoundException becomes null, and errors such as LinkageError propagate.
     */
    public static final Class loadClassOrNull(ClassLoader loader, String fqName) {
        Intrinsics.checkNotNullParameter(loader, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            Class clazz = Class.forName(fqName, false, loader);
            return clazz;
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    @Override // j7.e0_2
    public int a(j0_2 holder, m6.f_2 buffer, int flags) {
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
        return 0;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }

    public String getVisitorId() {
        // When ObjectUtils.isNotNull(null) is true, no ID is looked up.
        if (ObjectUtils.isNotNull(null)) {
            return null;
        }
        // A missing visitor_id key yields the "" default, which counts as empty and starts the
        // fallback chain.
        String visitorId = PrefsStore.getStringCached("visitor_id", "");
        // Falls back in order to visitor_id, distinct_id, the android id, then UUID. Each null or empty
        // result moves on, and the last result is returned even if it is empty.
        if (TextUtils.isEmpty(visitorId)) {
            visitorId = PrefsStore.getString("distinct_id");
            if (TextUtils.isEmpty(visitorId)) {
                visitorId = AndroidIdUtil.getAndroidId(SolarEngineGlobal.InstanceHolder.instance.context);
                if (TextUtils.isEmpty(visitorId)) {
                    visitorId = PrefsStore.getString("UUID");
                }
            }
        }
        return visitorId;
    }

    public String getAccountId() {
        // TextUtils.isEmpty treats null as empty, so this branch is the one taken and returns the
        // stored account_id, or "" when none is stored.
        if (TextUtils.isEmpty(null)) {
            return PrefsStore.getStringCached("account_id", "");
        }
        return null;
    }
}
