/*
 * Immutable pairing of a key with start and end positions held as longs.
 */
package unnamed;

public final class CursorPosition {
    public final long end;
    public final PositionKey key;
    public final long start;

    public CursorPosition(PositionKey key, long start, long end) {
        this.key = key;
        this.start = start;
        this.end = end;
    }
}
