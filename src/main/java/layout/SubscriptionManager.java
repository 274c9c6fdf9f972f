package layout;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionManager implements td.e_2 {

    public final List<yb.e_2> subscriptions = new ArrayList<>();

    @Override
    public List<yb.e_2> getSubscriptions() {
        // Returns the live list rather than a copy, so changes by callers affect this manager.
        return subscriptions;
    }

    @Override
    public void release() {
        // Does the same work as l().
        l();
    }

    @Override
    public void d(yb.e_2 subscription) {
        androidx.appcompat.widget.o_2.b(this, subscription);
    }

    @Override
    public void l() {
        androidx.appcompat.widget.o_2.c(this);
    }
}
