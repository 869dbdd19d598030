package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves buffer[start, end) first, then reads from source. The buffer goes back to the pool as
 * soon as its last byte is consumed.
 */
public final class PooledBufferInputStream extends InputStream {
  public final ByteCursorPool bufferPool;
  public byte[] buffer;
  public final InputStream source;
  public int position;
  public final int limit;

  /**
   * Creates an input stream that serves the given buffer range first and then reads from the source stream.
   *
   * @param pool the pool the buffer is returned to once it is exhausted. May be null.
   * @param stream the source InputStream to read from when the buffer is exhausted
   * @param buffer the pre-loaded byte array containing data to read first
   * @param start starting offset within the buffer
   * @param end end offset (exclusive) of the readable bytes within the buffer
   */
  public PooledBufferInputStream(ByteCursorPool pool, InputStream stream, byte[] buffer, int start, int end) {
    bufferPool = pool;
    source = stream;
    this.buffer = buffer;
    position = start;
    limit = end;
  }

  @Override
  public int read() throws IOException {
    byte[] buf = buffer;
    if (buf != null) {
      int idx = position++;
      int val = buf[idx] & 0xff;
      // Releasing on the last byte sends every later call to source.
      if (position >= limit) {
        releaseBuffer();
      }
      return val;
    }
    return source.read();
  }

  @Override
  public int read(byte[] dest) throws IOException {
    return read(dest, 0, dest.length);
  }

  @Override
  public int read(byte[] dest, int off, int len) throws IOException {
    byte[] buf = buffer;
    if (buf != null) {
      int pos = position;
      int remaining = limit - pos;
      // A read never spans both parts. Asking for 10 with 4 buffered returns 4, and the next call
      // reads from source.
      int toRead = len > remaining ? remaining : len;
      System.arraycopy(buf, pos, dest, off, toRead);
      position += toRead;
      if (position >= limit) {
        releaseBuffer();
      }
      return toRead;
    }
    return source.read(dest, off, len);
  }

  @Override
  public long skip(long n) throws IOException {
    long skipped = 0;
    byte[] buf = buffer;
    if (buf != null) {
      int pos = position;
      int remaining = limit - pos;
      // Equal counts also release the buffer. With 4 left, skip(4) returns 4 without touching
      // source.
      if (remaining > n) {
        position = pos + (int) n;
        return n;
      }
      releaseBuffer();
      skipped += remaining;
      n -= remaining;
    }
    if (n > 0) {
      skipped += source.skip(n);
    }
    return skipped;
  }

  @Override
  public int available() throws IOException {
    return buffer != null ? limit - position : source.available();
  }

  @Override
  public void close() throws IOException {
    releaseBuffer();
    source.close();
  }

  public final void releaseBuffer() {
    byte[] buf = buffer;
    if (buf != null) {
      // The field is cleared before the pool call, so the array is handed back at most once.
      buffer = null;
      if (bufferPool != null) {
        bufferPool.releaseBytes0(buf);
      }
    }
  }

  @Override
  public void mark(int readLimit) {
    // Marks pass to source only after the buffer is gone. While buffered bytes remain,
    // markSupported is false.
    if (buffer == null) {
      source.mark(readLimit);
    }
  }

  @Override
  public void reset() throws IOException {
    if (buffer == null) {
      source.reset();
    }
  }

  @Override
  public boolean markSupported() {
    return buffer == null && source.markSupported();
  }
}
