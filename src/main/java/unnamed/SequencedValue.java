/*
 * Immutable pair of an int sequence number and a long value.
 */
package unnamed;

public final class SequencedValue {
    public final int sequence;
    public final long value;

    public SequencedValue(int sequence, long value) {
        this.sequence = sequence;
        this.value = value;
    }
}
