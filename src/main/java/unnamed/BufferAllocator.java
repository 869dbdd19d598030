/*
 * Lends buffers from a shared pool's slots and takes them back. It remembers each buffer it handed
 * out, so a second allocation without a release is refused. On release, the returned buffer goes
 * into the pool slot, provided it is the cached buffer itself or at least as long.
 */
package unnamed;

public final class BufferAllocator {
 
  public final Object lock;
  public int usageCount;
  
  public final boolean isPooled;
  public final BufferPool pool;

  public char[] cachedChars0;
  public byte[] cachedBytes3;
  public char[] cachedChars2;
  public byte[] cachedBytes0;
  public char[] cachedChars1;
  public byte[] cachedBytes1;

  public BufferAllocator(BufferPool pool, Object lock, boolean isPooled) {
    this.pool = pool;
    this.lock = lock;
    this.isPooled = isPooled;
  }
  
  /**
   * Any non-null cached reference means the buffer for that slot is still out.
   */
  public static void checkNotAllocated(Object ref) {
    if (ref != null)
      throw new IllegalStateException("Trying to call same allocXxx() method second time");
  }

  /**
   * Clears the cache and stores buf in slot 3; a different buffer shorter than the one handed out
   * is rejected.
   */
  public final void releaseBytes3(byte[] buf) {
    if (buf != cachedBytes3 && buf.length < cachedBytes3.length)
      throw new IllegalArgumentException("Trying to release buffer smaller than original");
    cachedBytes3 = null;
    pool.slots[3] = buf;
  }
  
  public final void releaseBytes0(byte[] buf) {
    // Null is ignored, which leaves both the cached buffer and pool slot 0 untouched.
    if (buf != null) {
      if (buf != cachedBytes0 && buf.length < cachedBytes0.length)
        throw new IllegalArgumentException("Trying to release buffer smaller than original");
      cachedBytes0 = null;
      pool.slots[0] = buf;
    }
  }

  public final byte[] allocBytes3() {
    checkNotAllocated(cachedBytes3);

    cachedBytes3 = pool.allocate(3);

    return cachedBytes3;
  }
}
