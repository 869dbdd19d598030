package codec.barcode;

import app.error2.CharSetProvider;

import java.util.Arrays;

public final class BarcodeEncoder extends Object {

  /**
   * Counts the digits that follow one another from the given position.
   *
   * @param msg the message
   * @param startPos the position to start at
   * @return the number of consecutive digits
   */
  public static int countConsecutiveDigits(CharSequence msg, int startPos) {
    int len = msg.length();
    int count = 0;
    int idx = startPos;
    if (idx < len) {
      char ch = msg.charAt(idx);
      while (isDigit(ch) && idx < len) {
        count++;
        idx++;
        if (idx < len) {
          ch = msg.charAt(idx);
        }
      }
    }
    return count;
  }

  /**
   * Encodes a message into codewords.
   *
   * @param msg the message
   * @return the encoded message (the char values range from 0 to 255)
   */
  public static String encode(String msg, CharsetSpec charsetSpec, CharSetProvider displayCharSetProvider, CharSetProvider dataCharSetProvider) {
    Encoder[] encoders = {
            new StartEncoder(),
            new EncoderMode(),
            new AsciiEncoder(),
            new UpperCaseEncoder(),
            new ModeFourEncoder(),
            new LatinExtendedEncoder()
    };

    EncodeState state = new EncodeState(msg);
    state.setCharset(charsetSpec);
    state.setProviders(displayCharSetProvider, dataCharSetProvider);

    if (msg.startsWith("[)>\u001E05\u001D") && msg.endsWith("\u001E\u0004")) {
      state.appendCodeword((char) 236);
      state.setSkip(2);
      state.pos += 7;

    } else if (msg.startsWith("[)>\u001E06\u001D") && msg.endsWith("\u001E\u0004")) {
      state.appendCodeword((char) 237);
      state.setSkip(2);
      state.pos += 7;
    }

    int encodingMode = 0; // Default mode

    while (state.hasMore()) {
      Encoder enc = encoders[encodingMode];
      enc.encode(state);
      if (state.getNewEncoding() >= 0) {
        encodingMode = state.getNewEncoding();
        state.clearNewEncoding();
      }
    }

    int len = state.getLength();

    state.updateSymbolInfo();
    int capacity = state.getSymbolInfo().getCapacity();
    if (len < capacity) {
      if (encodingMode != 0
          && encodingMode != 5
          && encodingMode != 4) {
        state.appendCodeword((char) 254);
      }
    }
    StringBuilder codewords = state.getBuilder();
    if (codewords.length() < capacity) {
      codewords.append((char) 129);
    }

    //Final padding
    while (codewords.length() < capacity) {
      codewords.append(shiftChar((char) 129, codewords.length() + 1));
    }
    return state.getBuilder().toString();
  }

  private static char shiftChar(char ch, int pos) {
    int shift = 0;
    shift += (149 * (pos)) % 253 + 1;
    shift += ch;
    if (shift > 254) {
      shift -= 254;
    }
    return (char) shift;
  }

  static boolean isExtendedLatin(char c) {
    return c >= 128 && c <= 255;
  }

  private static boolean isWideChar(char c) {
    return false;
  }

  private static boolean isPrintableAscii(char c) {
    return (c >= 32 && c <= 94);
  }

  private static boolean isTerminator(char c) {
    return (c == '\r' || c == '*' || c == '>');
  }

  static boolean isDigit(char c) {
    return c >= '0' && c <= '9';
  }

  private static boolean isLowerAlphanumeric(char c) {
    return c == ' ' ||
            (c >= '0' && c <= '9') ||
            (c >= 'a' && c <= 'z');
  }

  private static boolean isSpecialOrUpperAlphanumeric(char c) {
    return isTerminator(c) ||
            c == ' ' ||
            (c >= '0' && c <= '9') ||
            (c >= 'A' && c <= 'Z');
  }

  private static boolean isUpperAlphanumericOrSpace(char c) {
    return (c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z'));
  }

  private static final int C40 = 0;
  private static final int LOW_CASE = 1;
  private static final int UP_CASE = 2;
  private static final int NUM = 3;
  private static final int ASCII = 4;
  private static final int MIX = 5;

  static int chooseMode(CharSequence msg, final int pos, final int currentMode) {
    if (pos >= msg.length()) {
      return currentMode;
    }
    float[] charCounts;
    if (currentMode == C40) {
      charCounts = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
    } else {
      charCounts = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
      charCounts[currentMode] = 0.0f;
    }
    int charsProcessed = 0;
    while (true) {
      if (pos + charsProcessed == msg.length()) {
        byte[] min = new byte[6];
        int[] intCharCounts = new int[6];
        int mostCompact = tallyMinimum(charCounts, intCharCounts, Integer.MAX_VALUE, min);

        int numMins = sumCounts(min);

        if (intCharCounts[C40] == mostCompact) {
          return C40;
        } else if (numMins == 1 && min[MIX] > 0) {
          return MIX;
        } else if (numMins == 1 && min[ASCII] > 0) {
          return ASCII;
        } else if (numMins == 1 && min[UP_CASE] > 0) {
          return UP_CASE;
        } else if (numMins == 1 && min[NUM] > 0) {
          return NUM;
        }
        return LOW_CASE;
      }
      final char c = msg.charAt(pos + charsProcessed);
      charsProcessed++;

      if (isDigit(c)) {
        charCounts[0] += 0.5f;
      } else if (isExtendedLatin(c)) {
        charCounts[0] = (float) Math.ceil(charCounts[0]);
        charCounts[0] += 2.0f;
      } else {
        charCounts[0] = (float) Math.ceil(charCounts[0]);
        charCounts[0]++;
      }

      if (isUpperAlphanumericOrSpace(c)) {
        charCounts[1] += 2.0f / 3.0f;
      } else if (isExtendedLatin(c)) {
        charCounts[1] += 8.0f / 3.0f;
      } else {
        charCounts[1] += 4.0f / 3.0f;
      }

      if (isLowerAlphanumeric(c)) {
        charCounts[2] += 2.0f / 3.0f;
      } else if (isExtendedLatin(c)) {
        charCounts[2] += 8.0f / 3.0f;
      } else {
        charCounts[2] += 4.0f / 3.0f;
      }

      if (isSpecialOrUpperAlphanumeric(c)) {
        charCounts[3] += 2.0f / 3.0f;
      } else if (isExtendedLatin(c)) {
        charCounts[3] += 13.0f / 3.0f;
      } else {
        charCounts[3] += 10.0f / 3.0f;
      }

      if (isPrintableAscii(c)) {
        charCounts[4] += 3.0f / 4.0f;
      } else if (isExtendedLatin(c)) {
        charCounts[4] += 17.0f / 4.0f;
      } else {
        charCounts[4] += 13.0f / 4.0f;
      }

      if (isWideChar(c)) {
        charCounts[5] += 4.0f;
      } else {
        charCounts[5]++;
      }

      if (charsProcessed >= 4) {
        int[] intCharCounts = new int[6];
        byte[] mins = new byte[6];
        tallyMinimum(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
        int numMins = sumCounts(mins);

        if (intCharCounts[C40] < intCharCounts[MIX]
                && intCharCounts[C40] < intCharCounts[LOW_CASE]
                && intCharCounts[C40] < intCharCounts[UP_CASE]
                && intCharCounts[C40] < intCharCounts[NUM]
                && intCharCounts[C40] < intCharCounts[ASCII]) {
          return C40;
        }

        if (intCharCounts[MIX] < intCharCounts[C40]) {
          return MIX;
        }

        int nblLow = mins[LOW_CASE] + mins[UP_CASE] + mins[NUM] + mins[ASCII];
        if (nblLow == 0) {
          return MIX;
        }

        if (numMins == 1 && mins[ASCII] > 0) {
          return ASCII;
        }
        if (numMins == 1 && mins[UP_CASE] > 0) {
          return UP_CASE;
        }
        if (numMins == 1 && mins[NUM] > 0) {
          return NUM;
        }

        if (intCharCounts[LOW_CASE] + 1 < intCharCounts[C40]
                && intCharCounts[LOW_CASE] + 1 < intCharCounts[MIX]) {
          if (intCharCounts[LOW_CASE] + 1 < intCharCounts[ASCII]
                  && intCharCounts[LOW_CASE] + 1 < intCharCounts[UP_CASE]) {
            if (intCharCounts[LOW_CASE] < intCharCounts[NUM]) {
              return LOW_CASE;
            }
            if (intCharCounts[LOW_CASE] == intCharCounts[NUM]) {
              int p = pos + charsProcessed + 1;
              while (p < msg.length()) {
                final char tc = msg.charAt(p);
                if (isTerminator(tc)) {
                  return NUM;
                }
                if (!isSpecialOrUpperAlphanumeric(tc)) {
                  break;
                }
                p++;
              }
              return LOW_CASE;
            }
          }
        }
      }
    }
  }

  private static int sumCounts(byte[] counts) {
    int sum = 0;
    for (int i = 0; i < 6; i++) {
      sum += counts[i];
    }
    return sum;
  }

  private static int tallyMinimum(float[] counts, int[] res, int currentMin, byte[] numTimes) {
    Arrays.fill(numTimes, (byte) 0);
    for (int i = 0; i < 6; i++) {
      res[i] = (int) Math.ceil(counts[i]);
      if (currentMin > res[i]) {
        Arrays.fill(numTimes, (byte) 0);
        currentMin = res[i];
      }
      if (currentMin == res[i]) {
        numTimes[i]++;
      }
    }
    return currentMin;
  }

  /**
   * Throws an exception corresponding to a bad character
   *
   * @param c the character not accepted by the encoder
   */
  static void rejectChar(char c) {
    String hex = Integer.toHexString(c);
    hex = "0000".substring(0, 4 - hex.length()) + hex;
    throw new IllegalArgumentException("" + c + "" + hex + "");
  }
}
