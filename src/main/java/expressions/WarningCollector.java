package expressions;

import ld.a_2;
import ld.p_2;

import kotlin.jvm.internal.Intrinsics;

import cd.c_2;

public final class WarningCollector implements p_2 {
    public final c_2 collector;

    @Override
    public final void a(a_2 expressionContext, String warning) {
        Intrinsics.checkNotNullParameter(expressionContext, "expressionContext");
        // Each warning becomes a Throwable whose message quotes the context's a. It is added to
        // collector.d before c() is called.
        String message = android.support.v4.media.StringStart.concat("Warning occurred while evaluating '", expressionContext.a, "': ", warning);
        c_2 collector = this.collector;
        Throwable throwable = new Throwable(message);
        collector.d.add(throwable);
        collector.c();
    }

    public WarningCollector(c_2 collector) {
        this.collector = collector;
    }
}
