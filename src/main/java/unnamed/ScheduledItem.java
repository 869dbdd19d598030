/*
 * Holds a Timeline key, an int priority and a long timestamp, all fixed at construction.
 */
package unnamed;

public final class ScheduledItem {

    public final Timeline key;
    public final int priority;
    public final long timestamp;

    public ScheduledItem(Timeline key, int priority, long timestamp) {
        this.key = key;
        this.priority = priority;
        this.timestamp = timestamp;
    }
}
