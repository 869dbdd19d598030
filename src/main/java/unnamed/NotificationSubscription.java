/*
 * Holds a Reactive Streams Subscription in a Serializable wrapper; toString prints it inside a
 * NotificationLite.Subscription label.
 */
package unnamed;

import org.reactivestreams.Subscription;

import java.io.Serializable;

public final class NotificationSubscription implements Serializable {
    private static final long serialVersionUID = -1322257508628817540L;
    public final Subscription subscription;

    public NotificationSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public final String toString() {
        return "NotificationLite.Subscription[" + this.subscription + "]";
    }
}
