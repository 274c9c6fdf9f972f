package expressions;

import ld.a_2;
import ld.p_2;

import kotlin.jvm.internal.Intrinsics;

import cd.ErrorCollector;

public final class WarningCollector implements p_2 {
    public final ErrorCollector collector;

    @Override
    public final void a(a_2 expressionContext, String warning) {
        Intrinsics.checkNotNullParameter(expressionContext, "expressionContext");
        // Each warning becomes a Throwable whose message quotes the context's a. It is added to
        // collector.errors before notifyObservers() is called.
        String message = android.support.v4.media.StringStart.concat("Warning occurred while evaluating '", expressionContext.a, "': ", warning);
        collector.errors.add(new Throwable(message));
        collector.notifyObservers();
    }

    public WarningCollector(ErrorCollector collector) {
        this.collector = collector;
    }
}
