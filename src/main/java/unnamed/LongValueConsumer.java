/*
 * Consumer that passes long values to the target's offerTopK. Mode 0 unwraps the value of a
 * LongEntry, and any other mode expects a Long directly.
 */
package unnamed;

public final class LongValueConsumer implements ConsumerFunction {
    public final int mode;
    public final TaggedHolder target;

    public LongValueConsumer(TaggedHolder topKCollector, int mode) {
        this.mode = mode;

        this.target = topKCollector;
    }

    @Override // unnamed.ConsumerFunction
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.target.offerTopK((Long) ((LongEntry) obj).value);
                return;
            default:
                this.target.offerTopK((Long) obj);
                return;
        }
    }
}
