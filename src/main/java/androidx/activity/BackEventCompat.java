package androidx.activity;

import android.support.v4.media.StringStart;
import android.window.BackEvent;

import androidx.annotation.RequiresApi;

/**
 * An immutable copy of a back gesture's touch point, progress and swipe edge, readable on any API
 * level once it is built.
 */
public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * All four reads go through BackEventApi34, so the platform calls stay inside that API 34
     * class.
     */
    @RequiresApi(34)
    public BackEventCompat(BackEvent backEvent) {
        BackEventApi34 backEventApi34 = BackEventApi34.INSTANCE;
        float touchX = backEventApi34.touchX(backEvent);
        float touchY = backEventApi34.touchY(backEvent);
        float progress = backEventApi34.progress(backEvent);
        int swipeEdge = backEventApi34.swipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringStart.builderOf("BackEventCompat{touchX=");
        builder.append(this.touchX);
        builder.append(", touchY=");
        builder.append(this.touchY);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", swipeEdge=");
        // The swipe edge and the closing brace are written last, giving text ending in
        // "swipeEdge=0}" for edge 0.
        return ActivityUtils.appendAndReturn(builder, this.swipeEdge, '}');
    }
}
