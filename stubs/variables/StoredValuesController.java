// Stand-in for DivKit's stored values: the controller that owns the stored-value storage.
package variables;

import storage.StoredValueStorage;

public final class StoredValuesController {
    public final StoredValueStorage storage = new StoredValueStorage();
}
