/*
 * Keeps a running integer sum tied to an owning snapshot, along with several public flags and
 * counters.
 */
package unnamed;

public final class AccumulatorState {

    public StateSnapshot owner;
    public boolean anyPositive;
    public boolean enabled;
    public int total;
    public boolean dirty;
    public int index;
    public int count;

    public AccumulatorState(StateSnapshot state) {
        this.owner = state;
    }

    public final void add(int value) {
        // The non-short-circuit OR makes the flag sticky: once a positive value arrives it stays
        // true, and later zeros or negatives never clear it.
        this.anyPositive = this.anyPositive | (value > 0);
        this.total += value;
    }
}
