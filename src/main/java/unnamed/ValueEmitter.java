/*
 * Turns each emitted value into a constraints state, not met with the controller's reason when the
 * controller reports the value constrained and met otherwise, then offers it to the consumer.
 */
package unnamed;

public final class ValueEmitter {
    public final ConstraintController source;
    public final Continuation3 consumer;

    public ValueEmitter(ConstraintController source, Continuation3 consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    public final void emit(Object obj) {
        ConstraintsState state;
        ConstraintController controller = this.source;

        if (controller.isConstrained(obj)) {
            int i;
            // Every branch reads the same field, so kind does not change the reason passed on.
            switch (controller.kind) {
                case 0:
                    i = controller.reason;
                    break;
                case 1:
                    i = controller.reason;
                    break;
                default:
                    i = controller.reason;
                    break;
            }
            state = new ConstraintsNotMet(i);
        } else {
            state = ConstraintsMet.INSTANCE;
        }
        ((JobDeferredImpl) this.consumer).offer(state);
    }
}
