/*
 * LoadState that also carries a value and its index, and passes the state code up to LoadState.
 */
package unnamed;

public final class IndexedValue extends LoadState {
    public final Object value;
    public final int index;

    public IndexedValue(Object value, int index, int state) {
        super(state);
        this.value = value;
        this.index = index;
    }
}
