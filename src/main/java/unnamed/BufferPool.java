package unnamed;

/**
 * The page pool the paged output stream is built with. The stream sizes and makes its own pages,
 * so no member of the pool is called; it is only kept.
 */
public final class BufferPool {
}
