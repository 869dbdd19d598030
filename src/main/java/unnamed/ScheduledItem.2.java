package unnamed;

public final class ScheduledItem {

    public final TimelineSource source;

    public final int index;

    public final long timestamp;

    /**
     * All fields are final and are set only here.
     */
    public ScheduledItem(TimelineSource source, int n, long l) {
        this.source = source;
        this.index = n;
        this.timestamp = l;
    }
}
