/*
 * Reads one named stored value from persistent storage, dropping it once it has expired, and also
 * acts as a listener event for two playback error callbacks. loadStoredValue treats first as the
 * controller and second as the error collector, while invoke treats them as an event time and an
 * exception. The same fields therefore hold different types depending on which method a caller
 * uses, so each instance suits only one of the two.
 */
package app.playback.events;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import common.ListenerSet;
import errors.ErrorCollector;
import kotlin.jvm.internal.Intrinsics;
import records.RawJson;
import repository.ReadResult;
import storage.RemoveRequest;
import storage.StoredValueDeclarationException;
import storage.StoredValueStorage;
import values.StoredValue;
import variables.StoredValuesController;

public final class StoredValueTask implements ListenerSet.ListenerEvent {
    public final int mode;
    public final Object first;
    public final Object second;


    public StoredValueTask(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the parsed value, or null when nothing is stored, the entry has expired, its type is
     * unknown or the type field is missing; the last two cases are logged to the error collector,
     * not thrown.
     */
    public Object loadStoredValue(String key) {
        try {
            StoredValuesController controller = (StoredValuesController) this.first;
            ErrorCollector errorCollector = (ErrorCollector) this.second;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(errorCollector, "$errorCollector");
            StoredValueStorage storageLegacy = controller.storage;
            Objects.requireNonNull(storageLegacy);
            // Keys carry a prefix, so key "theme" is stored under "stored_value_theme".
            String storeName = "stored_value_" + key;
            ReadResult storageRead = storageLegacy.getRepository().get(CollectionsKt.listOf(storeName));
            // Read errors are reported but do not stop the method; an empty result just leads to
            // null.
            storageLegacy.reportErrors(errorCollector, storageRead.errors);
            // Only the first record is used.
            RawJson storedValue = CollectionsKt.firstOrNull(storageRead.resultData);
            StoredValue storedValueDeclaration = null;
            if (storedValue != null) {
                JSONObject data = storedValue.getData();
                if (data != null) {
                    if (data.has("expiration_time")) {
                        long expirationMillis = data.getLong("expiration_time");
                        // Expiry is inclusive: an expiration_time equal to the current millisecond
                        // already counts as expired, and the record is removed before null is
                        // returned.
                        if (System.currentTimeMillis() >= expirationMillis) {
                            storageLegacy.getRepository().remove(new RemoveRequest(storeName));
                            return null;
                        }
                    }
                    try {
                        String typeStrValue = data.getString("type");
                        Intrinsics.checkNotNullExpressionValue(typeStrValue, "typeStrValue");

                        // Type names map to codes, for example "string" to 1 and "url" to 6; an
                        // unknown name maps to 0, which skips parsing and logs a declaration
                        // error.
                        int typeValue;
                        if (Intrinsics.areEqual(typeStrValue, "string")) {
                            typeValue = 1;
                        } else if (Intrinsics.areEqual(typeStrValue, "integer")) {
                            typeValue = 2;
                        } else if (Intrinsics.areEqual(typeStrValue, "boolean")) {
                            typeValue = 3;
                        } else if (Intrinsics.areEqual(typeStrValue, "number")) {
                            typeValue = 4;
                        } else if (Intrinsics.areEqual(typeStrValue, "color")) {
                            typeValue = 5;
                        } else {
                            typeValue = Intrinsics.areEqual(typeStrValue, "url") ? 6 : 0;
                        }

                        if (typeValue != 0) {
                            storedValueDeclaration = storageLegacy.parseStoredValue(data, typeValue, key);
                        } else {
                            errorCollector.logError(new StoredValueDeclarationException("Stored value '" + key + "' declaration failed because of unknown type '" + typeStrValue + '\'', null, 2));
                        }
                    } catch (JSONException e) {
                        errorCollector.logError(new StoredValueDeclarationException("Stored value '" + key + "' declaration failed: " + e.getMessage(), e));
                    }
                }
            }
            return storedValueDeclaration != null ? storedValueDeclaration.getValue() : null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.mode) {
            // Mode 0 reports an audio sink error; any other mode treats second as a playback
            // exception.
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                Exception exception = (Exception) this.second;
                ((PlayerEventListener) listener).onAudioSinkError(eventTime, exception);
            }
            break;
            default: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                androidx.media3.common.n_2 playbackException = (androidx.media3.common.n_2) this.second;
                ((PlayerEventListener) listener).onPlaybackError(eventTime, playbackException);
            }
            break;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable, and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
