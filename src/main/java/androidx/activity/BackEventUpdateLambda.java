package androidx.activity;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackEventUpdateLambda extends Lambda<Unit> implements Function1<BackEventCompat, Unit> {
    public final OnBackPressedDispatcher dispatcher;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BackEventCompat backEvent) {
        Object obj;
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        // The search walks from the end of the list, so the most recently added enabled callback
        // wins.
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
        // inProgressCallback becomes null when the list is empty or no callback is enabled.
        onBackPressedDispatcher.inProgressCallback = (OnBackPressedCallback) obj;
        return Unit.INSTANCE;
    }

    public BackEventUpdateLambda(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(1);
        this.dispatcher = onBackPressedDispatcher;
    }
}
