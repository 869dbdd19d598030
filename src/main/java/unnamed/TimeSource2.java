/*
 * Interface with offset and total readings, a next step, and a shared DEFAULT_SOURCE.
 */
package unnamed;

public interface TimeSource2 {
    IndexedSource DEFAULT_SOURCE = new IndexedSource(16, false);

    long getOffset();

    public long getTotal();

    public boolean next();
}
