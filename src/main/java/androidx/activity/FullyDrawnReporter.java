/*
 * Collects callbacks until the activity reports it is fully drawn, then runs them once under the
 * lock and empties the list. The executor and the reportFullyDrawn function are only stored in
 * this class.
 */
package androidx.activity;

import androidx.annotation.GuardedBy;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks collected in pending run only when runPending() is called. Both fields are read and
 * written only under lock.
 */
public final class FullyDrawnReporter {

    public final Executor executor;

    public final Function0<Unit> reportFullyDrawn;
    public final Object lock = new Object();
    @GuardedBy("lock")
    public boolean dispatched = false;
    @GuardedBy("lock")
    public final List<Function0<Unit>> pending = new ArrayList<>();

    public FullyDrawnReporter(Executor executor, Function0<Unit> reportFullyDrawn) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final void runPending() {
        synchronized (this.lock) {
            // dispatched is set before the callbacks run and is never reset in this class, so it
            // stays true for all later calls.
            this.dispatched = true;
            Iterator<Function0<Unit>> it = this.pending.iterator();
            while (it.hasNext()) {
                // Each callback runs while the lock is held, so a callback must not wait on
                // another thread that needs this lock.
                it.next().invoke();
            }
            this.pending.clear();
        }
    }
}
