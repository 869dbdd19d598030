/*
 * Contract for an object that applies updates to Sequences, merges them and resolves seeks with a
 * cache, and that reports its index, its tracker and whether seeking is supported.
 */
package unnamed;

public interface SeekResolver {
    Sequence applyUpdate(Sequence sequence, DataNode dataNode);

    NodeIndex getIndex();

    DecorViewWrapper getTracker();

    boolean isSeekable();

    Sequence mergeState(Sequence sequence, Sequence sequence2, Cache2 cache2);

    Sequence resolveSeek(Sequence sequence, ChildKey childKey, DataNode dataNode, ChildPath childPath, SeekPosition seekPosition, Cache2 cache2);
}
