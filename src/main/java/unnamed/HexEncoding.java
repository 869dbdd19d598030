/*
 * Hex codec over a 16-character alphabet. Encoding turns each byte into two characters through a
 * table built once in the constructor, and decoding reads character pairs back into bytes through
 * the alphabet.
 */
package unnamed;

import util.Checks;
import java.io.IOException;

public final class HexEncoding extends BaseEncoding {
  /**
   * Index b holds the character for b's high nibble, and index b | 0x100 holds the one for its low
   * nibble; for 0xAB that is chars[10], then chars[11].
   */
  public final char[] hexChars = new char[512];

  public HexEncoding(Alphabet alphabet) {
    super(alphabet, null);
    char[] chars = alphabet.chars;
    Checks.checkArgument(chars.length == 16);
    for (int i = 0; i < 256; i++) {
      hexChars[i] = chars[i >>> 4];
      hexChars[i | 0x100] = chars[i & 0xF];
    }
  }

  @Override
  public final void encode(StringBuilder target, byte[] bytes, int len) throws IOException {
    com.google.common.base.Preconditions.checkPositionIndexes(0, len, bytes.length);
    for (int i = 0; i < len; i++) {
      int b = bytes[i] & 0xFF;
      Appendable unused = target.append(hexChars[b]);
      unused = target.append(hexChars[b | 0x100]);
    }
  }

  @Override
  public final int decode(byte[] target, CharSequence chars) throws DecodingException {
    // An odd count cannot form whole bytes, and target must hold at least half as many bytes as
    // there are characters.
    if (chars.length() % 2 == 1) {
      throw new DecodingException("Invalid input length " + chars.length());
    }
    int index = 0;
    int byteIndex = 0;
    while (index < chars.length()) {
      int high = alphabet.decodeChar(chars.charAt(index));
      int low = alphabet.decodeChar(chars.charAt(index + 1));
      target[byteIndex++] = (byte) ((high << 4) | low);
      index += 2;
    }
    return byteIndex;
  }

  @Override
  public final BaseEncoding withAlphabet(Alphabet newAlphabet, Character padChar) {
    return new HexEncoding(newAlphabet);
  }
}
