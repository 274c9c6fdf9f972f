// Stand-in for DivKit's error collector: the errors so far, shown to its observers on c().
package cd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class c_2 {
    public final List<Throwable> d = new ArrayList<>();
    public final List<Function1<List<Throwable>, Unit>> observers = new ArrayList<>();

    public void c() {
        for (Function1<List<Throwable>, Unit> observer : observers) {
            observer.invoke(d);
        }
    }
}
