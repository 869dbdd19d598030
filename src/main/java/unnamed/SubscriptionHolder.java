/*
 * Holds a subscription target with volatile current and fallback values; the DeferredSource
 * constructor sets all three before subscribing the callback, while the other constructor sets
 * only target.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriptionHolder {
    public final Object target;
    public volatile Object current;
    public volatile Object fallback;

    public SubscriptionHolder(DeferredSource source) {
        PendingValue pending = new PendingValue();
        DefaultHandler handler = new DefaultHandler(17);
        current = pending;
        target = new ArrayList<>();
        fallback = handler;
        source.subscribe(new SubscriptionCallback(this));
    }

    public SubscriptionHolder(SubscriptionSource source) {
        this.target = source;
    }
}
