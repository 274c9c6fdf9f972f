// Stand-in for DivKit's expression subscriber: holds subscriptions and closes them.
package td;

import java.util.List;

public interface ExpressionSubscriber {
    List<yb.Disposable> getSubscriptions();

    void release();

    void addSubscription(yb.Disposable subscription);

    void closeAllSubscriptions();
}
