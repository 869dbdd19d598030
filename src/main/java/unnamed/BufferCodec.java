/*
 * Abstracts a buffer-based codec driven through a callback and dequeued buffers.
 */
package unnamed;

public interface BufferCodec {
  void setCallback(CountedBuffer bufferCodecCallback);

  Object dequeueInputBuffer();

  Object dequeueOutputBuffer();

  void flush();

  void release();
}
