/*
 * Holds an immutable int and float pair whose equality and hash depend only on the two values.
 */
package app.media.factory;

import androidx.annotation.Nullable;

public final class IntFloatPair {
    public final int index;
    public final float weight;

    public IntFloatPair(int index, float weight) {
        this.index = index;
        this.weight = weight;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        IntFloatPair pair = (IntFloatPair) other;
        if(index != pair.index) return false;
        // Float.compare makes two NaN weights equal and tells 0.0f from -0.0f, which keeps equals
        // consistent with the floatToIntBits hash.
        return Float.compare(pair.weight, weight) == 0;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + index;
        result = 31 * result + Float.floatToIntBits(weight);
        return result;
    }
}
