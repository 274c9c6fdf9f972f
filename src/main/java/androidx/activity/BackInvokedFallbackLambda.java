/*
 * Adapts a dispatcher's back press to a Kotlin no-argument function, so that it can serve as the
 * platform back callback on API 33.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function that only calls back into the dispatcher. super(0) records the arity.
 */
public final class BackInvokedFallbackLambda extends Lambda<Unit> implements Function0<Unit> {
    public final OnBackPressedDispatcher dispatcher;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.dispatcher.onBackPressed();
        // Unit.INSTANCE is the required result of a Kotlin function that yields no value.
        return Unit.INSTANCE;
    }

    public BackInvokedFallbackLambda(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.dispatcher = onBackPressedDispatcher;
    }
}
