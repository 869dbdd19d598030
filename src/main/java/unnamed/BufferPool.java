package unnamed;

/**
 * The page pool a ChunkedOutputStream2 is built with. The stream sizes and makes its own pages
 * (AppEventTracker.createCache), so no member of the pool is called; it is only kept.
 */
public final class BufferPool {
}
