// Stand-in for DivKit's error collector: the errors so far, shown to its observers on notifyObservers().
package cd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ErrorCollector {
    public final List<Throwable> errors = new ArrayList<>();
    public final List<Function1<List<Throwable>, Unit>> observers = new ArrayList<>();

    public void notifyObservers() {
        for (Function1<List<Throwable>, Unit> observer : observers) {
            observer.invoke(errors);
        }
    }
}
