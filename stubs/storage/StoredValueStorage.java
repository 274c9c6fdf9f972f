// Stand-in for DivKit's stored values: the storage of stored values: its repository, error reporting and value parsing.
package storage;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import errors.ErrorCollector;
import repository.RawJsonRepository;
import values.StoredValue;

public final class StoredValueStorage {
    private final RawJsonRepository repository = new RawJsonRepository();

    public RawJsonRepository getRepository() {
        return repository;
    }

    public void reportErrors(ErrorCollector errorCollector, List<Throwable> errors) {
        for (Throwable error : errors) {
            errorCollector.logError(error);
        }
    }

    /** Parses "value" as type 1 string, 2 integer, 3 boolean, 4 number, 5 color or 6 url. */
    public StoredValue parseStoredValue(JSONObject data, int type, String name) throws JSONException {
        Object value;
        switch (type) {
            case 2:
                value = data.getLong("value");
                break;
            case 3:
                value = data.getBoolean("value");
                break;
            case 4:
                value = data.getDouble("value");
                break;
            case 5:
                value = Color.parseColor(data.getString("value"));
                break;
            default:
                value = data.getString("value");
                break;
        }
        return new StoredValue(name, value);
    }
}
