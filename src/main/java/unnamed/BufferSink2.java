/*
 * Declares the calls a buffer sink takes: setup from a Bundle, start, pause, flush, shutdown, and
 * sample and buffer writes.
 */
package unnamed;

import android.os.Bundle;

public interface BufferSink2 {

  void configure(Bundle params);

  void start();

  void writeSamples(int index, int offset, int size, long timeUs);

  void pause();

  void flush();

  void shutdown();

  void queueBuffer(int index, SampleInfo info, long timeUs, int flags);
}
