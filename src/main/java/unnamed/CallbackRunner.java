/*
 * Runs a deferred callback that hands a stored Integer to the listener held by an OwnerHolder. The
 * kind code fixed at construction picks which listener method receives it.
 */
package unnamed;

public final class CallbackRunner implements Runnable22 {
    public final int kind;
    public final OwnerHolder owner;
    public final Integer value;

    public CallbackRunner(OwnerHolder owner, Integer value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void dispatch() {
        // Kind 0 calls notifyValue and every other kind calls notifyAlternateValue. The listener
        // is read from the owner when dispatch runs, and if it is null by then the value is
        // dropped.
        switch (this.kind) {
            case 0:
                ResultListener2 resultListener = this.owner.listener;
                if (resultListener != null) {
                    resultListener.notifyValue(this.value);
                    return;
                }
                return;
            default:
                ResultListener2 listener = this.owner.listener;
                if (listener != null) {
                    listener.notifyAlternateValue(this.value);
                    return;
                }
                return;
        }
    }
}
