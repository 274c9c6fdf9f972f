// Stand-in for DivKit's stored values: the collector of the errors a div reports.
package errors;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {
    public final List<Throwable> errors = new ArrayList<>();

    public void logError(Throwable error) {
        errors.add(error);
    }
}
