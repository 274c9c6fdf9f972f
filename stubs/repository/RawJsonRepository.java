// Stand-in for DivKit's stored values: the record repository, kept in memory.
package repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import records.RawJson;
import storage.RemoveRequest;

public final class RawJsonRepository {
    public final Map<String, RawJson> records = new LinkedHashMap<>();

    public ReadResult get(List<String> ids) {
        List<RawJson> found = new ArrayList<>();
        for (String id : ids) {
            RawJson record = records.get(id);
            if (record != null) {
                found.add(record);
            }
        }
        return new ReadResult(found, Collections.emptyList());
    }

    public void remove(RemoveRequest request) {
        records.remove(request.id);
    }
}
