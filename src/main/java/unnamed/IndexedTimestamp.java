/*
 * Immutable value pairing an int index with a long timestamp, with no checks on either.
 */
package unnamed;

/**
 * 索引+时间戳对
 */
public final class IndexedTimestamp {

    public final int index;

    public final long timestamp;

    public IndexedTimestamp(int index, long timestamp) {
        this.index     = index;
        this.timestamp = timestamp;
    }
}
