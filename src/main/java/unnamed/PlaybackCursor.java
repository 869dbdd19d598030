/*
 * Mutable holder for an index, a long offset and an int length, with no logic of its own.
 */
package unnamed;

public final class PlaybackCursor {
    public int index;
    public long offset;
    public int length;
}
