/*
 * Wraps a non-empty string id as a value object and, on API 29 and above, also builds a platform
 * LocusId from the same string. Equality and hashing use only the string, so two instances built
 * from equal strings are equal. toString reports only the id's length, never its content.
 */
package app.identity;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConversationId {
    public final LocusId locusId;
    public final String mStringId;

    public ConversationId(@NonNull String str) {
        // TextUtils.isEmpty is true for null as well as "", so both are rejected with
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(str)) {
            this.mStringId = str;
            // LocusId exists only from API 29, so on older devices locusId stays null and callers
            // must check it before use.
            if (Build.VERSION.SDK_INT >= 29) {
                this.locusId = new LocusId(str);
            } else {
                this.locusId = null;
            }
        } else {
            throw new IllegalArgumentException("id cannot be empty");
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ConversationId other = (ConversationId) obj;
        String str = this.mStringId;
        if (str == null) {
            if (other.mStringId != null) {
                return false;
            }
        } else if (!str.equals(other.mStringId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.mStringId;
        // Example: id "ab" gives 31 + "ab".hashCode() = 31 + 3105 = 3136.
        return 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocusIdCompat");
        sb.append("[");
        // Example: an id of "conv-1" prints as LocusIdCompat[6_chars].
        sb.append(this.mStringId.length() + "_chars");
        sb.append("]");
        return sb.toString();
    }
}
