/*
 * Computes the UTF-8 byte length of a string without encoding it, and picks a coder implementation
 * from platform checks.
 */
package unnamed;

public abstract class Utf8Util {
  public static final ChannelHelper CODER = (PlatformInfo.hasUnsafe && PlatformInfo.littleEndian && !Platforms.isJavaNine()) ? new UnsafeUtf8Coder(1) : new UnsafeUtf8Coder(0);

  public static int utf8Length(String string) {
    int stringLen = string.length();
    int i = 0;
    while (i < stringLen && string.charAt(i) < '\u0080') i++;
    int j = stringLen;
    while (i < stringLen) {
      char c = string.charAt(i);
      if (c < '\u0800') {
        // (127 - c) >>> 31 is 1 only when c exceeds 127, so 'é' (0xE9) adds one byte to its base
        // one, giving 2.
        j += 127 - (int) c >>> 31;
        ++i;
        continue;
      }
      j += utf8Length0(string, i, stringLen);
      break;
    }
    // A total below the char count can only come from int wraparound; adding 2^32 reports the true
    // length.
    if (j < stringLen) throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (j + 0x100000000L));
    return j;
  }

  private static int utf8Length0(String string, int offset, int limit) {
    int n;
    int c2c;
    int c2;
    int utf16Length = 0;
    for (c2c = offset; c2c < limit; ++c2c) {
      c2 = string.charAt(c2c);
      if (c2 < 2048) {
        n = 127 - c2 >>> 31;
        utf16Length += n;
        continue;
      }
      // Chars from 0x800 add two bytes (3 in all); a valid surrogate pair adds 2 and skips its low
      // half, giving 4 bytes for two chars.
      utf16Length += 2;
      if (55296 > c2 || c2 > 57343) continue;
      int cp = Character.codePointAt(string, c2c);
      // a lone surrogate cannot be encoded
      if (cp < 65536) throw new SurrogatePairException(c2c, limit);
      ++c2c;
    }
    return utf16Length;
  }
}
