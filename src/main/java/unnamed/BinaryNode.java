/*
 * A JSON tree node holding raw bytes. Serialization writes them as binary, using the Base64
 * variant from the context's config. Text forms encode them as Base64, and equality and hashing
 * follow the byte contents.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryNode extends BaseNode {

  /**
   * Shared node for an empty byte array.
   */
  public static final BinaryNode EMPTY = new BinaryNode(new byte[0]);

  public final byte[] data;

  public BinaryNode(byte[] byteArray) {
    this.data = byteArray;
  }

  @Override
  public final void serialize(JsonGenerator generator, SerializationContext serializers) {

    generator.writeBinary(serializers.config.provider.variant, this.data, this.data.length);
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) return true;
    if (object == null) return false;
    if (!(object instanceof BinaryNode)) return false;
    BinaryNode other = (BinaryNode) object;
    // Compares contents, so two nodes built from distinct arrays with the same bytes are equal.
    return Arrays.equals(other.data, data);
  }

  /**
   * Convert internal byte[] into a Base64 encoded String.
   */
  @Override
  public final String asText() {
    return Base64Codec.DEFAULT.encode(this.data, false);
  }

  @Override
  public final int hashCode() {
    // Hashing only the length stays consistent with equals, since equal contents have equal
    // lengths. For example, any two 4-byte nodes share hash 4.
    return (data == null) ? -1 : data.length;
  }

  @Override
  public final JsonToken2 getToken() {
    return JsonToken2.VALUE_EMBEDDED_OBJECT;
  }

  @Override
  public final byte[] binaryValue() {
    // Returns the stored array itself, so changes the caller makes to it change this node.
    return this.data;
  }

  @Override
  public final int valueTypeId() {
    return 2;
  }

  @Override
  public final String toString() {
    // Differs from asText only in the flag passed to encode.
    return Base64Codec.DEFAULT.encode(this.data, true);
  }
}
