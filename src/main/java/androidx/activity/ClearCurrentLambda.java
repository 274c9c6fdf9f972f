package androidx.activity;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCurrentLambda extends Lambda<Unit> implements Function0<Unit> {
    public final OnBackPressedDispatcher dispatcher;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Object obj;
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        // The search walks from the end of the list, so the newest enabled callback is found
        // first. No match yields null.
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
        // inProgressCallback is set to null whether or not the search above found an enabled
        // callback.
        onBackPressedDispatcher.inProgressCallback = null;
        return Unit.INSTANCE;
    }

    public ClearCurrentLambda(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.dispatcher = onBackPressedDispatcher;
    }
}
