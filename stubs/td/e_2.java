// Stand-in for DivKit's expression subscriber: holds subscriptions and closes them.
package td;

import java.util.List;

public interface e_2 {
    List<yb.e_2> getSubscriptions();

    void release();

    void d(yb.e_2 subscription);

    void l();
}
