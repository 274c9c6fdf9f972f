package androidx.appcompat.widget;

import td.e_2;

/** The shared bodies of an expression subscriber: add one subscription, or close them all. */
public final class o_2 {
    public static void b(e_2 subscriber, yb.e_2 subscription) {
        if (subscription != null) {
            subscriber.getSubscriptions().add(subscription);
        }
    }

    public static void c(e_2 subscriber) {
        for (yb.e_2 subscription : subscriber.getSubscriptions()) {
            subscription.close();
        }
        subscriber.getSubscriptions().clear();
    }
}
