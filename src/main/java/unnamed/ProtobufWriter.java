/*
 * Writes objects as protobuf wire format to out. Each field begins with a varint tag: the field
 * number from the descriptor's Protobuf entry, shifted left by three and ORed with the wire type.
 * encodeValue chooses the encoding by runtime type, then tries registered object encoders, value
 * encoders, Numbered, Enum and finally the fallback encoder. Nested messages are length-prefixed
 * by encoding them twice, the first time into a counting stream. Because out is swapped during
 * that pass, the writer carries per-call state.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class encodes objects that are annotated by {@link Protobuf} to a binary data format
 * according to the protobuf encoding standard.
 */
public final class ProtobufWriter implements DataEncoderContext {

  /**
   * One context reused for every ValueEncoder call; encodeValue resets its encoded flag, field and
   * skipDefault before each call.
   */
  public final EncodingContext fieldContext = new EncodingContext(this);
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * Descriptors with tags 1 and 2, the field numbers protobuf uses for the key and the value
   * inside a map entry.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR =
      new FieldDescriptor(
          "key",
          java.util.Collections.unmodifiableMap(new java.util.HashMap(MapBuilders.singletonHashMap(Protobuf.class, new ProtobufConfig(/* tag= */ 1)))));
  public static final FieldDescriptor VALUE_DESCRIPTOR =
      new FieldDescriptor(
          "value",
          java.util.Collections.unmodifiableMap(new java.util.HashMap(MapBuilders.singletonHashMap(Protobuf.class, new ProtobufConfig(/* tag= */ 2)))));

  public ProtobufWriter(
      ByteArrayOutputStream out,
      HashMap objectEncoders,
      HashMap valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Not final, because encodeNested points it at a counting stream for a while and restores it in
   * a finally block.
   */
  public OutputStream out;
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final ObjectEncoder fallbackEncoder;

  public static final EntryEncoder MAP_ENTRY_ENCODER = new EntryEncoder(0);

  /**
   * Throws EncodingException when the descriptor has no Protobuf entry. The stored annotation is
   * cast to ProtobufConfig to read its tag.
   */
  public static int getFieldNumber(FieldDescriptor field) {
    Protobuf protobuf = (Protobuf) (Annotation) field.properties.get(Protobuf.class); // safe by class type
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufConfig) protobuf).tag;
  }

  public final void encodeDoubleField(FieldDescriptor field, double value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0.0) {
      return;
    }
    // Wire type 1 is a fixed 64-bit value, so eight little-endian bytes follow. Example: field 3
    // gives the tag byte 0x19.
    writeVarint32((getFieldNumber(field) << 3) | /* wiretype= */ 1);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  // Use tagged 32 bit integers for enums and booleans
  public final void encodeTaggedInt(FieldDescriptor field, int value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    Protobuf protobuf = (Protobuf) (Annotation) field.properties.get(Protobuf.class); // safe by class type
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    writeVarint32((((ProtobufConfig) protobuf).tag << 3) | /* wiretype= */ 0);
    // A negative int is written as its unsigned 32-bit pattern, which takes five bytes.
    writeVarint32(value);
  }

  @Override
  public final DataEncoderContext encodeBoolean(FieldDescriptor field, boolean value)
      throws IOException {
    encodeTaggedInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  public final DataEncoderContext encodeInt32(FieldDescriptor field, int value) throws IOException {
    encodeTaggedInt(field, value, true);
    return this;
  }

  @Override
  public final DataEncoderContext encodeDouble(FieldDescriptor field, double value)
      throws IOException {
    encodeDoubleField(field, value, true);
    return this;
  }

  @Override
  public final DataEncoderContext encodeInt64(FieldDescriptor field, long value) throws IOException {
    // Zero is always skipped here, since this method takes no skipDefault parameter.
    if (value == 0) {
      return this;
    }
    Protobuf protobuf = (Protobuf) (Annotation) field.properties.get(Protobuf.class); // safe by class type
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    writeVarint32((((ProtobufConfig) protobuf).tag << 3) | /* wiretype= */ 0);
    writeVarint64(value);
    return this;
  }

  @Override
  public final DataEncoderContext encodeObject(FieldDescriptor field, Object value) throws IOException {
    encodeValue(field, value, /* skipDefault= */ true);
    return this;
  }

  public final void encodeValue(FieldDescriptor field, Object value, boolean skipDefault)
      throws IOException {
    // Null writes nothing, whatever skipDefault is.
    if (value == null) {
      return;
    }

    // The type checks run in this order, so a CharSequence, Collection, Map or boxed primitive
    // never reaches the registered encoders.
    if (value instanceof CharSequence) {
      CharSequence seq = (CharSequence) value;
      if (skipDefault && seq.length() == 0) {
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | /* wiretype= */ 2);

      byte[] bytes = seq.toString().getBytes(UTF_8);
      // The length prefix counts UTF-8 bytes, not chars: "é" writes length 2.
      writeVarint32(bytes.length);
      out.write(bytes);
      return;
    }
    if (value instanceof Collection) {
      // Each element becomes its own entry under the same tag. skipDefault is off, so empty or
      // zero elements are still written, except Numbered and Enum values.
      for (Object o : (Collection) value) {
        encodeValue(field, o, /* skipDefault= */ false);
      }
      return;
    }
    if (value instanceof Map) {
      for (Object entry : ((Map) value).entrySet()) {
        // Each entry is written as a nested message through MAP_ENTRY_ENCODER under the map's tag.
        encodeNested(MAP_ENTRY_ENCODER, field, entry, /* skipDefault= */ false);
      }
      return;
    }
    if (value instanceof Double) {
      encodeDoubleField(field, ((Double) value).doubleValue(), skipDefault);
      return;
    }
    if (value instanceof Float) {
      float fValue = (float) value;
      if (skipDefault && fValue == 0) {
        return;
      }
      // Wire type 5: four little-endian bytes follow.
      writeVarint32((getFieldNumber(field) << 3) | /* wiretype= */ 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fValue).array());
      return;
    }
    if (value instanceof Number) {
      // Other Number types are written as a plain varint of longValue with no zigzag, so negative
      // values take ten bytes.
      long longNumber = ((Number) value).longValue();

      if (skipDefault && longNumber == 0) {
        return;
      }

      Protobuf protobuf = (Protobuf) (Annotation) field.properties.get(Protobuf.class); // safe by class type
      if (protobuf == null) {
        throw new EncodingException("Field has no @Protobuf config");
      }
      writeVarint32((((ProtobufConfig) protobuf).tag << 3) | /* wiretype= */ 0);
      writeVarint64(longNumber);
      return;
    }
    if (value instanceof Boolean) {
      encodeTaggedInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
      return;
    }
    if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | /* wiretype= */ 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return;
    }

    // The lookup is by exact class, so a subclass of a registered type does not match.
    ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
    if (encoder != null) {
      encodeNested(encoder, field, value, skipDefault);
      return;
    }
    ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(value.getClass());
    if (valueEncoder != null) {
      EncodingContext ctx = fieldContext;
      ctx.encoded = false;
      ctx.fieldDescriptor = field;
      ctx.skipDefault = skipDefault;

      valueEncoder.encode(value, ctx);
      return;
    }
    if (value instanceof Numbered) {
      // These pass skipDefault as true, so a number or ordinal of zero is dropped even inside a
      // collection.
      encodeTaggedInt(field, ((Numbered) value).getNumber(), true);
      return;
    }
    if (value instanceof Enum) {
      encodeTaggedInt(field, ((Enum<?>) value).ordinal(), true);
      return;
    }

    // Anything left over is treated as a nested message and encoded by fallbackEncoder.
    encodeNested(fallbackEncoder, field, value, skipDefault);
  }

  public final void encodeNested(
      ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault)
      throws IOException {
    // First serialize the object to count the size of nested objects
    long length;
    // First pass: out is redirected to the counter, so the encoder's writes are only counted. The
    // finally block puts the real stream back even if encoding throws.
    try (final CountingOutputStream counter = new CountingOutputStream(1)) {
      counter.count = 0;
      OutputStream tmp = out;
      try {
        out = counter;
        encoder.encode(value, this);
      } finally {
        out = tmp;
      }
      length = counter.count;
    }
    // An empty nested message is dropped only when skipDefault is set; map entries and collection
    // items pass false and keep it.
    if (skipDefault && length == 0) {
      return;
    }
    // The second pass writes the real bytes, so the encoder must produce the same output both
    // times, and each nesting level re-encodes everything below it. Example: field 4 with a 3-byte
    // body writes 0x22, then 0x03, then the body.
    writeVarint32((getFieldNumber(field) << 3) | /* wiretype= */ 2);
    writeVarint64(length);
    encoder.encode(value, this);
  }

  public final void writeVarint32(int value) throws IOException {
    while (true) {
      // Emits seven bits per byte, lowest group first, with the high bit set on every byte but the
      // last. Example: 300 becomes 0xAC, 0x02. The unsigned shift ends a negative value after five
      // bytes.
      if ((value & ~0x7F) == 0) {
        out.write(value);
        return;
      } else {
        out.write((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public final void writeVarint64(long value) throws IOException {
    while (true) {
      // The same scheme for long; any negative value takes ten bytes.
      if ((value & ~0x7FL) == 0) {
        out.write((int) value);
        return;
      } else {
        out.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }
}
