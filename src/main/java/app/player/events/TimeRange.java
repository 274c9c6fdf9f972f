/*
 * TimeRange is an immutable pair of non-negative microsecond bounds with value equality. ZERO is a
 * shared instance with both bounds at 0.
 */
package app.player.events;

import androidx.annotation.Nullable;

import util.Checks;

public final class TimeRange {
    public static final TimeRange ZERO;
    public final long endUs;
    public final long startUs;

    static {
        TimeRange timeRange = new TimeRange(0L, 0L);
        // These instances are created and then discarded, so ZERO is the only one kept.
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeRange(Long.MAX_VALUE, 0L);
        new TimeRange(0L, Long.MAX_VALUE);
        ZERO = timeRange;
    }

    public TimeRange(long startUs, long endUs) {
        // Both bounds go through Checks.checkArgument, so negative values are refused. No order is
        // enforced between the two bounds.
        Checks.checkArgument(startUs >= 0);
        Checks.checkArgument(endUs >= 0);
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeRange.class != obj.getClass()) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        return this.startUs == timeRange.startUs && this.endUs == timeRange.endUs;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits. For example, startUs 1 and
        // endUs 2 give 1*31+2 = 33.
        return (((int) this.startUs) * 31) + ((int) this.endUs);
    }
}
