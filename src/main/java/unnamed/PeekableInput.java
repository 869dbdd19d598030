/*
 * Input that can peek ahead of its read position and reset that peek position later, besides
 * reading, skipping and reporting its position and length.
 */
package unnamed;

public interface PeekableInput extends ByteReader {

  int read(int offset, int length, byte[] buffer);

  long getPeekPosition();

  void advancePeekPosition(int length);

  void resetPeekPosition();

  int skip(int length);

  void skipFully(int length);

  boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

  void peekFully(byte[] target, int offset, int length);

  void readFully(byte[] target, int offset, int length);

  boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

  long getPosition();

  long getLength();
}
