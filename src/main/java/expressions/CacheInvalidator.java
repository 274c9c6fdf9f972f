package expressions;

import expressions.c_2;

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
 * Runs when a variable changes. It finds the raw expressions listed in owner.f under the
 * variable's a().
 */
public final class CacheInvalidator extends Lambda implements Function1 {
    public final c_2 owner;

    @Override
    public Object invoke(Object obj) {
        kd.e_2 variable = (kd.e_2) obj;
        Intrinsics.checkNotNullParameter(variable, "v");
        Set<String> set = this.owner.f.get(variable.a());
        Iterable rawExpressions = set != null ? CollectionsKt.toList(set) : null;
        // A variable with no entry in owner.f triggers nothing.
        if (rawExpressions != null) {
            c_2 owner = this.owner;
            for (String rawKey : (Iterable<String>) rawExpressions) {
                // Each key's entry in owner.e is removed before its callbacks run, so every
                // callback runs after the removal.
                owner.e.remove(rawKey);
                d0_2<Function0<Unit>> listeners = owner.g.get(rawKey);
                if (listeners != null) {
                    Iterator<Function0<Unit>> listenerIterator = listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        ((Function0) listenerIterator.next()).invoke();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CacheInvalidator(c_2 owner) {
        super(1);
        this.owner = owner;
    }
}
