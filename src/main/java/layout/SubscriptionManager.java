/*
 * Keeps expression subscriptions in one list and forwards adding and closing them to
 * ExpressionSubscriberDefaults, passing itself as the subscriber.
 */
package layout;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionManager implements td.ExpressionSubscriber {

    /**
     * Final, so getSubscriptions() always returns this same list, not a copy.
     */
    public final List<yb.Disposable> subscriptions = new ArrayList<>();

    @Override
    public List<yb.Disposable> getSubscriptions() {
        return subscriptions;
    }

    @Override
    public void release() {
        // Does the same work as closeAllSubscriptions().
        closeAllSubscriptions();
    }

    @Override
    public void addSubscription(yb.Disposable subscription) {
        androidx.appcompat.widget.ExpressionSubscriberDefaults.addSubscription(this, subscription);
    }

    @Override
    public void closeAllSubscriptions() {
        androidx.appcompat.widget.ExpressionSubscriberDefaults.closeAllSubscriptions(this);
    }
}
