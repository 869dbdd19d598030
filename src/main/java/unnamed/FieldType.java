package unnamed;

import com.google.protobuf.ByteString;

import java.io.Serializable;

/**
 * Field kinds, each with a default value: zero, false, or an empty string or ByteString. ENUM and
 * MESSAGE have a null default.
 */
public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(0.0f),
  DOUBLE(0.0d),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  private FieldType(Serializable defaultValue) {
    this.defaultValue = defaultValue;
  }
}
