/*
 * Declares a closeable, flushable sink that takes byteCount bytes from a Buffer2 and exposes a
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable {
  @Override
  void close();

  @Override
  void flush();

  TimeoutHelper timeout();

  void write(Buffer2 source, long byteCount);
}
