/*
 * Encodes one character as small code values appended to the buffer and returns how many values it
 * added. Most characters take a 0, 1 or 2 prefix and then one value. Characters above 127 get a
 * two-value prefix and are then encoded again after subtracting 128.
 */
package codec.barcode;

final class AsciiEncoder extends EncoderMode {

  @Override
  int encodeChar(char c, StringBuilder buffer) {
    if (c == ' ') {
      buffer.append((char) 3);
      return 1;
    }
    if (c >= '0' && c <= '9') {
      buffer.append((char) (c - 44));
      return 1;
    }

    if (c >= 'a' && c <= 'z') {
      buffer.append((char) (c - 83));
      return 1;
    }

    // Control characters keep their own value after a 0 prefix; for example, tab (9) appends 0 and
    // then 9.
    if (c < 32) {
      buffer.append((char) 0);
      buffer.append(c);
      return 2;
    }

    if (c >= '!' && c <= '/') {
      buffer.append((char) 1);
      buffer.append((char) (c - 33));
      return 2;
    }

    if (c >= ':' && c <= '@') {
      buffer.append((char) 1);
      buffer.append((char) (c - 43));
      return 2;
    }

    if (c >= '[' && c <= '_') {
      buffer.append((char) 1);
      buffer.append ((char) (c - 69));
      return 2;
    }

    if (c == '`') {
      buffer.append ((char) 2);
      buffer.append ((char) (c - 96));
      return 2;
    }

    if (c >= 'A' && c <= 'Z') {
      buffer.append ((char) 2);
      buffer.append ((char) (c - 64));
      return 2;
    }

    if (c >= '{' && c <= (char) 127) {
      buffer.append ((char) 2);
      buffer.append ((char) (c - 96));
      return 2;
    }

    // For 'é' (233), this appends the prefix and recurses on 105 ('i'), which adds one value (22),
    // so the call returns 3.
    buffer.append ("\1\u001e");
    return encodeChar((char)(c - 128), buffer) + 2;
  }

  @Override
  public int getChunkSize() {
    return 2;
  }

}
