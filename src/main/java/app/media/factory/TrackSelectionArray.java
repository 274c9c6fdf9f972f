/*
 * Wraps an array of track selections with value equality. Two wrappers are equal when their arrays
 * match element by element, and the hash is computed once and then cached.
 */
package app.media.factory;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TrackSelectionArray {
    /**
     * Zero means the hash has not been computed yet. A real hash of 0 is recomputed on each call.
     */
    public int hashCodeCache;

    public final TrackSelection[] elements;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        // The caller's array is stored without copying.
        this.elements = trackSelections;
        // Rejects a null array.
        int length = trackSelections.length;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Elements are compared with their own equals, and null entries are allowed.
        return obj != null && TrackSelectionArray.class == obj.getClass() && Arrays.equals(this.elements, ((TrackSelectionArray) obj).elements);
    }

    @Override
    public int hashCode() {
        if (this.hashCodeCache == 0) {
            // 527 is 17 times 31, folded into the array hash. Example: an empty array hashes to 1,
            // which gives 528.
            this.hashCodeCache = Arrays.hashCode(this.elements) + 527;
        }
        return this.hashCodeCache;
    }
}
