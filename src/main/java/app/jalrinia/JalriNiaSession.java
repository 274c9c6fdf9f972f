/*
 * Keeps process-wide state for sending events: the credentials and a list of transformed events.
 * Both are static fields that stay null until configure has run. The two getters return them but
 * throw once they would be null, so configure must be called before either getter. A nested value
 * class carries the dataset ID, URL and access key. Fixed sets sort response status codes into
 * accepted (200, 202) and retryable (503, 504, 429).
 */
package app.jalrinia;

import androidx.appcompat.app.StringClose;

import facebook.FacebookSdk;
import facebook.LoggingBehavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class JalriNiaSession {
    public static final JalriNiaSession INSTANCE = new JalriNiaSession();
    public static JalriNiaCredentials credentials;
    /**
     * Shared mutable list with no synchronisation in the shown code. Callers append to whatever
     * list configure last installed.
     */
    public static List<Map<String, Object>> transformedEvents;
    public static int retryCount;
    public static final HashSet<Integer> ACCEPTABLE_STATUS_CODES = SetsKt.hashSetOf(new Integer[]{200, 202});
    public static final HashSet<Integer> RETRY_STATUS_CODES = SetsKt.hashSetOf(new Integer[]{503, 504, 429});

    public static final void configure(String datasetID, String url, String accessKey) {
        FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS);
        credentials = new JalriNiaCredentials(datasetID, url, accessKey);
        // Each configure call installs a fresh empty list. Events added to the previous list are
        // not carried over, and anyone holding the old reference keeps writing to a list no getter
        // returns.
        transformedEvents = new ArrayList<>();
    }

    /**
     * Returns the credentials from the last configure call. Before that it throws
     * UninitializedPropertyAccessException naming the field. The throw null after it only gives
     * the compiler a path that does not return.
     */
    public final JalriNiaCredentials getCredentials() {
        JalriNiaCredentials jalriNiaCredentials = credentials;
        if (jalriNiaCredentials != null) {
            return jalriNiaCredentials;
        }
        Intrinsics.throwUninitializedPropertyAccessException("credentials");
        throw null;
    }

    /**
     * Same pattern as getCredentials: returns the list, or throws naming transformedEvents if
     * configure has not run.
     */
    public final List<Map<String, Object>> getTransformedEvents() {
        List<Map<String, Object>> list = transformedEvents;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
        throw null;
    }

    /**
     * Immutable holder for one set of connection values. Equality compares all three fields and is
     * null-tolerant through Intrinsics.areEqual.
     */
    public static final class JalriNiaCredentials {

        public final String datasetID;
        public final String jalriNiaURL;
        public final String accessKey;

        public JalriNiaCredentials(String dataSetID, String jalriNiaURL, String accessKey) {
            this.datasetID = dataSetID;
            this.jalriNiaURL = jalriNiaURL;
            this.accessKey = accessKey;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof JalriNiaCredentials)) {
                return false;
            }

            JalriNiaCredentials otherCredentials = (JalriNiaCredentials) other;
            if (!Intrinsics.areEqual(datasetID, otherCredentials.datasetID)) {
                return false;
            }
            if (!Intrinsics.areEqual(jalriNiaURL, otherCredentials.jalriNiaURL)) {
                return false;
            }
            return Intrinsics.areEqual(accessKey, otherCredentials.accessKey);
        }

        @Override
        public int hashCode() {
            // Calls hashCode directly on accessKey and datasetID, so it throws
            // NullPointerException if either is null, even though equals accepts nulls.
            return this.accessKey.hashCode()
                    + androidx.fragment.app.HashStep.addHash(this.jalriNiaURL, this.datasetID.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            // Renders all three fields in constructor order, including accessKey in plain text,
            // closing with ')'.
            return StringClose.appendAndClose(android.support.v4.media.StringStart.builderOf("JalriNiaCredentials(datasetID=").append(this.datasetID)
                    .append(", jalriNiaURL=").append(this.jalriNiaURL).append(", accessKey="), this.accessKey, ')');
        }
    }
}
