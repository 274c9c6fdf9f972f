/*
 * Holds a resolver, a variable source and an evaluator fixed at construction, plus a mutable
 * enabled flag that starts as true.
 */
package expressions;

import gc.l_2;

import fc.c_2;
import ke.d_2;

public final class Binding {
    public final d_2 resolver;
    public final l_2 variableSource;
    public final c_2 evaluator;
    public boolean enabled;

    public Binding(d_2 resolver, l_2 variableSource, c_2 evaluator) {
        this.resolver = resolver;
        this.variableSource = variableSource;
        this.evaluator = evaluator;
        this.enabled = true;
    }
}
