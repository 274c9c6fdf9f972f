package androidx.activity;

import android.window.BackEvent;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method reads or builds a platform BackEvent, whose accessors and constructor exist only
 * from API 34, so callers must check that level first.
 */
@RequiresApi(34)
public final class BackEventApi34 {

    /**
     * This is one shared instance, because the class holds no state.
     */
    public static final BackEventApi34 INSTANCE = new BackEventApi34();

    @DoNotInline
    public final float progress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    @DoNotInline
    public final int swipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    @DoNotInline
    public final float touchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    @DoNotInline
    public final float touchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    @DoNotInline
    public final BackEvent create(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
