// Stand-in for DivKit's observer list: safe to change while it is iterated.
package yb;

import java.util.concurrent.CopyOnWriteArrayList;

public class d0_2<T> extends CopyOnWriteArrayList<T> {
    public boolean removeObserver(T observer) {
        return remove(observer);
    }
}
