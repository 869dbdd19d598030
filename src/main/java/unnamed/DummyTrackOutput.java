/*
 * Accepts media sample data and discards it: format and sample metadata calls are ignored, cursor
 * data is skipped, and reader data is read into a reusable 4096-byte scratch buffer and dropped.
 */
package unnamed;

import java.io.EOFException;

/**
 * Dummy {@link TrackOutput} implementation that silently consumes all sample data.
 */
public final class DummyTrackOutput implements TrackOutput {

  public final byte[] buffer;

  public DummyTrackOutput() {
    buffer = new byte[4096];
  }

  @Override
  public void format(io.bidmachine.media3.common.b format) {}

  @Override
  public int sampleData(DataReader input, int length, boolean allowEndOfInput) {
    try {
      // Reads at most the buffer's 4096 bytes per call, so a length of 10000 returns at most 4096,
      // the count actually consumed.
      int bytesToRead = Math.min(buffer.length, length);
      int bytesRead = input.read(buffer, 0, bytesToRead);
      // -1 marks end of input: it is returned when allowed, otherwise raised as EOFException
      // through sneakyThrow.
      if (bytesRead == -1) {
        if (allowEndOfInput) {
          return -1;
        } else {
          throw new EOFException();
        }
      }
      return bytesRead;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void sampleData(ByteCursor buffer, int length, int sampleDataPart) {
    buffer.skip(length);
  }

  @Override
  public void sampleMetadata(
      long timeUs,
      int flags,
      int sampleSize,
      int offset,
      SampleMetadata cryptoData) {}

  // Rethrows checked exceptions that the interface method does not declare.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
