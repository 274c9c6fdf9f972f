package androidx.activity;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackEventFindLambda extends Lambda<Unit> implements Function1<BackEventCompat, Unit> {
    public final OnBackPressedDispatcher dispatcher;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BackEventCompat backEvent) {
        Object obj;
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        // The search walks from the end of the list, so later-added enabled callbacks take
        // precedence. An empty list or one with no enabled callback yields null.
        ListIterator<OnBackPressedCallback> iterator = onBackPressedDispatcher.onBackPressedCallbacks.listIterator(onBackPressedDispatcher.onBackPressedCallbacks.size());
        while (true) {
            if (!iterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = iterator.previous();
            if (((OnBackPressedCallback) obj).enabled) {
                break;
            }
        }
        // Unlike BackEventUpdateLambda, this leaves the dispatcher's inProgressCallback
        // unchanged.
        return Unit.INSTANCE;
    }

    public BackEventFindLambda(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(1);
        this.dispatcher = onBackPressedDispatcher;
    }
}
