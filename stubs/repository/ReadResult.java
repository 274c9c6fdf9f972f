// Stand-in for DivKit's stored values: the records a read found and the errors it met.
package repository;

import java.util.List;

import records.RawJson;

public final class ReadResult {
    public final List<RawJson> resultData;
    public final List<Throwable> errors;

    public ReadResult(List<RawJson> resultData, List<Throwable> errors) {
        this.resultData = resultData;
        this.errors = errors;
    }
}
