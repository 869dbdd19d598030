package events;

/**
 * Posted (sticky) on the event bus when the purchase state has been read again; screens hide their
 * ads when purchased is true.
 */
public final class PurchaseEvent {
    public final boolean purchased;

    public PurchaseEvent(boolean purchased) {
        this.purchased = purchased;
    }
}
