/*
 * Batch of items at one position, ordered by positionUs alone; it starts at -9223372036854775807L,
 * so unset batches sort first.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedBatch implements Comparable {
    public long positionUs = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    /**
     * @param timedBatch - the batch to compare to.
     */
    @Override
    public final int compareTo(Object timedBatch) {
        return Long.compare(this.positionUs, ((TimedBatch) timedBatch).positionUs);
    }
}
