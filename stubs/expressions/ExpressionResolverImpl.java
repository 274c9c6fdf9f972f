// Stand-in for DivKit's expression resolver: its cache of evaluated expressions, the raw
// expressions that use each variable, and each raw expression's observers.
package expressions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import yb.d0_2;

public class ExpressionResolverImpl implements ke.d_2 {
    public final Map<String, Object> evaluationsCache = new HashMap<>();
    public final Map<String, Set<String>> expressionsByVariable = new HashMap<>();
    public final Map<String, d0_2<Function0<Unit>>> expressionObservers = new HashMap<>();
}
