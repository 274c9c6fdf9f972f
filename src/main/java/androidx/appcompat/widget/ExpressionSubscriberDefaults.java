/*
 * Adds non-null subscriptions to a subscriber's list, and closes every listed subscription before
 * emptying the list.
 */
package androidx.appcompat.widget;

import td.ExpressionSubscriber;

/** The shared bodies of an expression subscriber: add one subscription, or close them all. */
public final class ExpressionSubscriberDefaults {
    public static void addSubscription(ExpressionSubscriber subscriber, yb.Disposable subscription) {
        // A null subscription is skipped, so this method never puts null entries in the list.
        if (subscription != null) {
            subscriber.getSubscriptions().add(subscription);
        }
    }

    public static void closeAllSubscriptions(ExpressionSubscriber subscriber) {
        for (yb.Disposable subscription : subscriber.getSubscriptions()) {
            subscription.close();
        }
        subscriber.getSubscriptions().clear();
    }
}
