/*
 * Works as a disposable handle that detaches one callback from the observer set the owner keeps in
 * expressionObservers for one raw expression.
 */
package expressions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import yb.d0_2;

public final class ListenerRemover implements yb.Disposable {
    public final ExpressionResolverImpl owner;
    public final String rawExpression;
    public final Function0 callback;

    @Override
    public final void close() {
        ExpressionResolverImpl owner = this.owner;
        String rawExpression = this.rawExpression;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(rawExpression, "$rawExpression");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // If no observer set exists for the key, close does nothing. The map entry is left in
        // place even when its last callback is removed.
        d0_2<Function0<Unit>> listeners = owner.expressionObservers.get(rawExpression);
        if (listeners != null) {
            listeners.removeObserver(callback);
        }
    }

    public ListenerRemover(ExpressionResolverImpl owner, String rawExpression, Function0 callback) {
        this.owner = owner;
        this.rawExpression = rawExpression;
        this.callback = callback;
    }
}
