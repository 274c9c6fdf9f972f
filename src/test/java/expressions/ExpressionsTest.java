/*
 * Tests the expression resolver's cache bookkeeping by filling its maps directly. CacheInvalidator
 * drops the cached values of expressions that use a changed variable and then calls their
 * observers. ListenerRemover unsubscribes an observer. WarningCollector turns an evaluation
 * warning into a reported error. extractExpression reads a variable's name.
 */
package expressions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

import we.t8_2;
import yb.d0_2;

public class ExpressionsTest {

    private final List<String> fired = new ArrayList<>();
    private final ExpressionResolverImpl resolver = new ExpressionResolverImpl();
    private final Function0<Unit> observer = () -> {
        fired.add("x+1");
        return Unit.INSTANCE;
    };

    /**
     * Links variable x to "@{x + 1}", caches values for that expression and for "@{y}", and
     * registers the observer under the raw expression string.
     */
    private void cacheExpressionOfX() {
        resolver.expressionsByVariable.put("x", Set.of("@{x + 1}"));
        resolver.evaluationsCache.put("@{x + 1}", 2L);
        resolver.evaluationsCache.put("@{y}", 5L);
        resolver.expressionObservers.computeIfAbsent("@{x + 1}", raw -> new d0_2<>()).add(observer);
    }

    @Test
    public void aChangedVariableDropsItsExpressionsAndTellsTheirObservers() {
        cacheExpressionOfX();

        // No expression is listed under y, so invalidating y changes nothing and no observer is
        // called.
        new CacheInvalidator(resolver).invoke(new kd.Variable("y"));
        assertTrue(fired.isEmpty());
        // Invalidating x removes only "@{x + 1}" from the cache and calls its observer once;
        // "@{y}" stays cached.
        new CacheInvalidator(resolver).invoke(new kd.Variable("x"));

        assertFalse(resolver.evaluationsCache.containsKey("@{x + 1}"));
        assertTrue(resolver.evaluationsCache.containsKey("@{y}"));
        assertEquals(List.of("x+1"), fired);
    }

    @Test
    public void aClosedObserverIsNoLongerTold() {
        cacheExpressionOfX();
        // After close, the observer is gone, so invalidating x below calls nothing. Closing for an
        // expression with no observers does not throw.
        new ListenerRemover(resolver, "@{x + 1}", observer).close();
        new ListenerRemover(resolver, "@{unknown}", observer).close();

        new CacheInvalidator(resolver).invoke(new kd.Variable("x"));

        assertTrue(fired.isEmpty());
    }

    @Test
    public void aWarningBecomesAReportedError() {
        cd.ErrorCollector collector = new cd.ErrorCollector();
        List<Integer> reported = new ArrayList<>();
        collector.observers.add(errors -> {
            reported.add(errors.size());
            return Unit.INSTANCE;
        });

        // The warning is wrapped in an error whose message names the expression and the reason.
        // Observers get the whole error list, which has size 1 here.
        new WarningCollector(collector).a(new ld.a_2("@{a / 0}"), "Division by zero");

        assertEquals("Warning occurred while evaluating '@{a / 0}': Division by zero",
                collector.errors.get(0).getMessage());
        assertEquals(List.of(1), reported);
    }

    @Test
    public void aVariablesNameIsFoundWhateverItsKind() {
        // Both known variable kinds yield their name.
        assertEquals("count", ExpressionStringsKt.extractExpression(new t8_2.b_2("count")));
        assertEquals("title", ExpressionStringsKt.extractExpression(new t8_2.a_2("title")));
        // A kind outside those two reaches no branch, and the call throws
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException.class,
                () -> ExpressionStringsKt.extractExpression(new t8_2("other") {
                }));
    }
}
