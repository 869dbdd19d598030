package unnamed;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.MessageLite;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for writers of the protobuf wire format. The static compute methods give the exact byte
 * count of a field, so a buffer can be sized before anything is written.
 */
public abstract class ProtoWriter extends ProtoEncoder2 {

  public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
  /**
   * Copied once at class load, so it stays fixed for the life of the class.
   */
  public static final boolean unsafeEnabled = PlatformSupport.ENABLED;

  /** Compute the number of bytes that would be needed to encode a {@code bool} field. */
  public static int computeBoolSize(final int fieldNumber) {
    // A bool is always a single varint byte (0 or 1), so its value never changes the size.
    return computeTagSize(fieldNumber) + 1;
  }

  /** Compute the number of bytes that would be needed to encode a {@code bytes} field. */
  public static int computeBytesSize(final int fieldNumber, final ByteString value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode a {@code bytes} field. */
  public static int computeBytesSizeNoTag(final ByteString bytes) {
    // Length prefix, then the raw bytes. A 200-byte value takes 2 + 200 = 202 bytes.
    return computeVarint32Size(bytes.size()) + bytes.size();
  }

  /** Compute the number of bytes that would be needed to encode a {@code fixed64} field. */
  public static int computeFixed64Size(final int fieldNumber) {
    return computeTagSize(fieldNumber) + 8;
  }

  /** Compute the number of bytes that would be needed to encode an {@code int32} field. */
  public static int computeInt32Size(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode a {@code fixed32} field. */
  public static int computeFixed32Size(final int fieldNumber) {
    return computeTagSize(fieldNumber) + 4;
  }

  /** Compute the number of bytes that would be needed to encode a {@code double} field. */
  public static int computeDoubleSize(final int fieldNumber) {
    return computeTagSize(fieldNumber) + 8;
  }

  /** Compute the number of bytes that would be needed to encode a {@code float} field. */
  public static int computeFloatSize(final int fieldNumber) {
    return computeTagSize(fieldNumber) + 4;
  }

  /** Compute the number of bytes that would be needed to encode a group field. */
  public static int computeGroupSize(
      final int fieldNumber, final MessageLite value, final MessageSchema4 schema) {
    // A group is closed by an end tag instead of carrying a length prefix, so the tag size is
    // counted twice.
    return computeTagSize(fieldNumber) * 2
        + ((com.explorestack.protobuf.b) value).getSerializedSize(schema);
  }

  /** Compute the number of bytes that would be needed to encode an {@code int32} field. */
  public static int computeUInt32Size(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode an {@code int32} value. */
  public static int computeUInt32SizeNoTag(final int value) {
    // Non-negative values use the shortest varint. For example, 300 needs 9 bits and so takes 2
    // bytes.
    if (value >= 0) {
      return computeVarint32Size(value);
    }
    // Negative values are sign-extended to ten bytes.
    return 10;
  }

  /** Compute the number of bytes that would be needed to encode a {@code uint64} field. */
  public static int computeUInt64Size(final int fieldNumber, final long value) {
    return computeTagSize(fieldNumber) + computeVarint64Size(value);
  }

  /** Compute the number of bytes that would be needed to encode an embedded message field. */
  public static int computeMessageSize(final int fieldNumber, final MessageLite value) {
    return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode an embedded message field. */
  public static int computeMessageSizeNoTag(final MessageLite value) {
    final int size = value.getSerializedSize();
    return computeVarint32Size(size) + size;
  }

  /** Compute the number of bytes that would be needed to encode an sint32 field. */
  public static int computeSInt32Size(final int fieldNumber, final int value) {
    // ZigZag encoding of the value.
    return computeTagSize(fieldNumber) + computeVarint32Size((value >> 31) ^ (value << 1));
  }

  /** Compute the number of bytes that would be needed to encode a {@code string} field. */
  public static int computeStringSizeNoTag(final String value) {
    int length;
    try {
      // This throws on ill-formed UTF-16. The fallback uses the same getBytes conversion as
      // writeIllFormedString, so the size matches the bytes that path writes.
      length = Utf8Utils2.encodedLength(value);
    } catch (Utf8EncodeException e) {
      length = value.getBytes(com.explorestack.protobuf.y3.a).length;
    }
    return computeVarint32Size(length) + length;
  }

  /** Compute the number of bytes that would be needed to encode a tag. */
  public static int computeTagSize(final int fieldNumber) {
    // The low 3 bits of a tag hold the wire type. They are zero here, which does not change the
    // length. Field 15 gives 120, which is 1 byte; field 16 gives 128, which is 2 bytes.
    return computeVarint32Size(fieldNumber << 3);
  }

  /** Compute the number of bytes that would be needed to encode a varint field. */
  public static int computeEnumSize(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode a varint. {@code value} is treated as unsigned. */
  public static int computeVarint32Size(final int value) {
    // Each varint byte carries 7 bits. The size is the first 7-bit boundary above which no bit is
    // set. A negative int has bit 31 set and always takes 5 bytes.
    if ((value & (~0 << 7)) == 0) {
      return 1;
    }
    if ((value & (~0 << 14)) == 0) {
      return 2;
    }
    if ((value & (~0 << 21)) == 0) {
      return 3;
    }
    if ((value & (~0 << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  /** Compute the number of bytes that would be needed to encode an int64 field. */
  public static int computeInt64Size(final int fieldNumber, final long value) {
    return computeTagSize(fieldNumber) + computeVarint64Size(value);
  }

  /** Compute the number of bytes that would be needed to encode a varint. */
  public static int computeVarint64Size(long value) {
    if ((value & (~0L << 7)) == 0) {
      return 1;
    }
    // A negative long has bit 63 set and needs ceil(64 / 7) = 10 bytes.
    if (value < 0) { // negative values always take ten bytes
      return 10;
    }
    // The value is at least 128 here, so it needs at least 2 bytes. The shifts narrow the range in
    // steps. For 2^40: bit 40 is set, so n becomes 6 and value becomes 2^12; neither later check
    // fires, giving 6 bytes (41 bits / 7, rounded up).
    int n = 2;
    if ((value & (~0L << 35)) != 0L) {
      n += 4;
      value >>>= 28;
    }
    if ((value & (~0L << 21)) != 0L) {
      n += 2;
      value >>>= 14;
    }
    if ((value & (~0L << 14)) != 0L) {
      n += 1;
    }
    return n;
  }

  /** Write a {@code bool} field, including tag, to the stream. */
  public abstract void writeBool(final int fieldNumber, final boolean value)
          throws OutOfSpaceException;

  /**
   * Write a {@code bytes} field using the contents of {@code value}, including tag, to the stream.
   */
  public abstract void writeByteArray(final int fieldNumber, final byte[] value)
          throws IOException;

  /**
   * Write a {@code bytes} field using the contents of {@code value}, including tag, to the stream.
   */
  public abstract void writeByteString(final int fieldNumber, final ByteString value)
          throws IOException;

  /**
   * Write a {@code bytes} field using the contents of {@code value}, excluding tag, to the stream.
   */
  public abstract void writeByteStringNoTag(ByteString value) throws IOException;

  /** Write a {@code double} field, including tag, as its raw 64-bit pattern. */
  public final void writeDouble(final int fieldNumber, final double value)
          throws OutOfSpaceException {
    // Raw bits keep any NaN bit pattern as it is instead of collapsing it to one canonical NaN.
    writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public abstract void writeFixed32(final int fieldNumber, final int value)
          throws OutOfSpaceException;

  /** Write a {@code fixed32} field using the {@code value}, excluding tag, to the stream. */
  public abstract void writeFixed32NoTag(final int value) throws OutOfSpaceException;

  public abstract void writeFixed64(final int fieldNumber, final long value)
          throws OutOfSpaceException;

  /** Write a {@code fixed64} field using the {@code value}, excluding tag, to the stream. */
  public abstract void writeFixed64NoTag(final long value) throws OutOfSpaceException;

  /** Write a {@code float} field, including tag, as its raw 32-bit pattern. */
  public final void writeFloat(final int fieldNumber, final float value) throws OutOfSpaceException {
    writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  public abstract void writeInt32(final int fieldNumber, final int value)
          throws OutOfSpaceException;

  /**
   * Write an {@code int32} field using the {@code value}, excluding tag, to the stream.
   */
  public abstract void writeInt32NoTag(final int value) throws OutOfSpaceException;

  /** Write a group represented by a {@link MessageLite}, including tag, to the stream. */
  public abstract void writeGroup(final int fieldNumber, final MessageLite value);

  /** Write a group represented by a {@link MessageLite} to the stream. */
  public abstract void writeGroupNoTag(final MessageLite value);

  /** Write an embedded message field, including tag, to the stream. */
  public abstract void writeMessage(final int fieldNumber, final MessageLite value);

  /** Write a {@code bytes} field, including tag, to the stream. */
  public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

  /** Write a {@code string} field, including tag, to the stream. */
  public abstract void writeString(int fieldNumber, String value) throws IOException;

  /** Write a {@code string} field, excluding tag, to the stream. */
  public abstract void writeStringNoTag(String value) throws IOException;

  /** Write a {@code uint32} field using the {@code value}, including tag, to the stream. */
  public abstract void writeUInt32(int fieldNumber, int value);

  /** Write a {@code enum} field using the {@code value}, including tag, to the stream. */
  public abstract void writeEnum(int fieldNumber, int value);

  public abstract void writeUInt32NoTag(int value);

  /** Write a {@code uint64} field, including tag, to the stream. */
  public abstract void writeUInt64(int fieldNumber, long value) throws OutOfSpaceException;

  /** Write a {@code uint64} field, excluding tag, to the stream. */
  public abstract void writeUInt64NoTag(long value) throws OutOfSpaceException;

  /**
   * Logs a warning in order to help users debug this error. Specifically, it's often the case that
   * users accidentally write strings with invalid chars and we want our log messages to make it
   * clear that writing invalid UTF-16 is the cause.
   */
  public final void writeIllFormedString(String source, Utf8EncodeException cause) {
    // The warning is logged before writing, so the log still records the cause even if the write
    // fails.
    try {
      logger.log(
              Level.WARNING,
              "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!",
              cause);
      // Unfortunately there does not appear to be any way to tell Java to encode
      // UTF-8 directly into our buffer, so we have to let it create its own buffer
      // and then copy into ours.
      byte[] bytes = source.getBytes(com.explorestack.protobuf.y3.a);
      try {
        // The prefix is the byte count after conversion, not the char count, and it must be
        // written before the bytes.
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
      } catch (IndexOutOfBoundsException e) {
        // A raw write that runs past the buffer surfaces as an IndexOutOfBoundsException. It is
        // reported to callers as OutOfSpaceException.
        throw new OutOfSpaceException(e);
      }
    } catch (Throwable t) {
      // The method declares no checked exceptions, so anything thrown is rethrown unchanged
      // without wrapping.
      throw sneakyThrow(t);
    }
  }

  public abstract int spaceLeft();

  /** Write a single byte. */
  public abstract void writeRawByte(byte value) throws OutOfSpaceException;

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates as it is. The
    // return type lets callers write "throw sneakyThrow(t)".
    throw (T) thrown;
  }
}
