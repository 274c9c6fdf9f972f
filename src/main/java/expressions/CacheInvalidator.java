package expressions;

import java.util.Iterator;
import java.util.Set;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import yb.d0_2;

/**
 * Runs when a variable changes. It finds the raw expressions listed in
 * owner.expressionsByVariable under the variable's name().
 */
public final class CacheInvalidator extends Lambda implements Function1 {
    public final ExpressionResolverImpl owner;

    @Override
    public Object invoke(Object obj) {
        kd.Variable variable = (kd.Variable) obj;
        Intrinsics.checkNotNullParameter(variable, "v");
        Set<String> set = this.owner.expressionsByVariable.get(variable.name());
        Iterable<String> rawExpressions = set != null ? CollectionsKt.toList(set) : null;
        // A variable with no entry in owner.expressionsByVariable triggers nothing.
        if (rawExpressions != null) {
            for (String rawKey : rawExpressions) {
                // Each key's entry in owner.evaluationsCache is removed before its callbacks run,
                // so every callback runs after the removal.
                owner.evaluationsCache.remove(rawKey);
                d0_2<Function0<Unit>> listeners = owner.expressionObservers.get(rawKey);
                if (listeners != null) {
                    Iterator<Function0<Unit>> listenerIterator = listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next().invoke();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CacheInvalidator(ExpressionResolverImpl owner) {
        super(1);
        this.owner = owner;
    }
}
