/*
 * Presents a series of ByteBuffers as one InputStream, reading each buffer from its position to
 * its limit without moving that position. advanceBuffer loads the next buffer and caches either
 * its backing array and offset or its native address. advancePosition calls advanceBuffer as soon
 * as the cursor reaches a limit, so reads never land on a used-up buffer. bufferIndex reaching
 * bufferCount marks the end of the stream, and kind picks which native-memory reader handles
 * direct buffers.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

/** An InputStream which reads data from a sequence of ByteBuffers. */
public final class ByteBufferInputStream2 extends InputStream {
  /** 0 reads direct buffers through UnsafeMemory, any other value through DirectMemory. */
  public final int kind;

  /**
   * Source of the buffers; advanceBuffer pulls the next one on demand.
   */
  public Iterator<ByteBuffer> buffers;

  /**
   * Counted in a separate pass over the Iterable, so the Iterable must yield the same buffers on
   * each iteration for the end check to hold.
   */
  public int bufferCount;
  /**
   * Index of currentBuffer; it equals bufferCount once every buffer is used up, because
   * advanceBuffer increments it even when no buffer is left.
   */
  public int bufferIndex;

  public ByteBuffer currentBuffer;
  /**
   * Absolute index into currentBuffer, starting at its position and running up to its limit.
   */
  public int currentPosition;
  /**
   * Native address of element 0 of a direct currentBuffer; byte i is read at currentAddress + i.
   */
  public long currentAddress;
  public byte[] array;
  /**
   * Added to currentPosition because the backing array can start past index 0 of the buffer.
   */
  public int arrayOffset;

  public boolean hasArray;

  public ByteBufferInputStream2() {
    kind = 1;
  }

  public ByteBufferInputStream2(Iterable<ByteBuffer> data) {
    kind = 0;
    buffers = data.iterator();
    bufferCount = 0;
    for (ByteBuffer buffer : data) {
      bufferCount++;
    }
    // Starts at -1 so the first advanceBuffer lands on 0.
    bufferIndex = -1;

    // With no buffers, index 0 equals bufferCount 0, so reads return -1 at once, and the empty
    // buffer keeps currentBuffer non-null.
    if (!advanceBuffer()) {
      currentBuffer = Internal.EMPTY_BYTE_BUFFER;
      bufferIndex = 0;
      currentPosition = 0;
      currentAddress = 0;
    }
  }

  @Override
  public final int read() {
    switch (kind) {
      case 0:
        if (bufferIndex == bufferCount) {
          return -1;
        } else if (hasArray) {
          // Masking with 0xFF gives 0..255, so a byte holding -1 is never mistaken for end of
          // stream.
          int result = array[currentPosition + arrayOffset] & 0xFF;
          advancePosition(1);
          return result;
        } else {
          int result = UnsafeMemory.accessor.getByte(currentPosition + currentAddress) & 0xFF;
          advancePosition(1);
          return result;
        }
      default:
        if (bufferIndex == bufferCount) {
          return -1;
        } else if (hasArray) {
          int result = array[currentPosition + arrayOffset] & 0xFF;
          advancePosition(1);
          return result;
        } else {
          int result = DirectMemory.accessor.readByte(currentPosition + currentAddress) & 0xFF;
          advancePosition(1);
          return result;
        }
    }
  }

  @Override
  public final int read(byte[] output, int offset, int length) {
    switch (kind) {
      case 0:
        if (bufferIndex == bufferCount) {
          return -1;
        } else {
          // A bulk read stops at the end of the current buffer: with 5 bytes left and length 8,
          // only 5 are copied and the caller must read again.
          int currentRemaining = currentBuffer.limit() - currentPosition;
          int bytesToRead = length;
          if (bytesToRead > currentRemaining) {
            bytesToRead = currentRemaining;
          }

          if (hasArray) {
            System.arraycopy(array, currentPosition + arrayOffset, output, offset, bytesToRead);
            advancePosition(bytesToRead);
          } else {
            // Saves and restores the buffer's own position so that only this stream's cursor
            // moves.
            int currentPos = currentBuffer.position();
            currentBuffer.position(currentPosition);
            currentBuffer.get(output, offset, bytesToRead);
            currentBuffer.position(currentPos);
            advancePosition(bytesToRead);
          }

          return bytesToRead;
        }
      default:
        if (bufferIndex == bufferCount) {
          return -1;
        } else {
          int currentRemaining = currentBuffer.limit() - currentPosition;
          int bytesToRead = length;
          if (bytesToRead > currentRemaining) {
            bytesToRead = currentRemaining;
          }

          if (hasArray) {
            System.arraycopy(array, currentPosition + arrayOffset, output, offset, bytesToRead);
            advancePosition(bytesToRead);
          } else {
            int currentPos = currentBuffer.position();
            ((Buffer) currentBuffer).position(currentPosition);
            currentBuffer.get(output, offset, bytesToRead);
            ((Buffer) currentBuffer).position(currentPos);
            advancePosition(bytesToRead);
          }

          return bytesToRead;
        }
    }
  }

  /**
   * Moves to the next buffer and caches how to reach its bytes; returns false, with bufferIndex
   * already one past the last buffer, when the iterator is empty.
   */
  public final boolean advanceBuffer() {
    bufferIndex++;
    if (!buffers.hasNext()) {
      return false;
    }

    currentBuffer = buffers.next();
    currentPosition = currentBuffer.position();

    if (currentBuffer.hasArray()) {
      hasArray = true;
      array = currentBuffer.array();
      arrayOffset = currentBuffer.arrayOffset();
    } else {
      hasArray = false;
      switch (kind) {
        case 0:
          currentAddress = UnsafeMemory.addressOf(currentBuffer);
          break;
        default:
          // Reads the buffer's address field directly out of the buffer object at a stored offset.
          currentAddress = DirectMemory.accessor.readLong(DirectMemory.bufferAddressOffset, currentBuffer);
          break;
      }
      array = null;
    }

    return true;
  }

  /**
   * Reaching the limit switches buffers at once; for example, after the last byte of the last
   * buffer, bufferIndex becomes bufferCount.
   */
  public final void advancePosition(int amount) {
    currentPosition += amount;
    if (currentPosition == currentBuffer.limit()) {
      advanceBuffer();
    }
  }
}
