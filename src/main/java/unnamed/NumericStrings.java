/*
 * Tests whether a string reads as a number in Java literal style: an optional leading minus, then
 * either 0x with hex digits, or decimal digits with at most one point, an optional signed exponent
 * and an optional type suffix.
 */
package unnamed;

import android.text.TextUtils;
public abstract class NumericStrings {

  static {
    new Long(0);
    new Long(1);
    new Long(-1);
    new Integer(0);
    new Integer(1);
    new Integer(-1);
    new Short((short) 0);
    new Short((short) 1);
    new Short((short) -1);
    new Byte((byte) 0);
    new Byte((byte) 1);
    new Byte((byte) -1);

    new Double(0);
    new Double(1);
    new Double(-1);
    new Float(0);
    new Float(1);
    new Float(-1);
  }

  public static boolean isNumeric(String value) {
    // Null or empty input gives false.
    if (TextUtils.isEmpty(value)) {
      return false;
    }

    char[] string = value.toCharArray();
    int length = string.length;
    int position = string[0] == '-' ? 1 : 0;

    // Hex is accepted only with a lowercase x: "0x1F" and "-0xff" pass, "0x" and "0x1G" fail, and
    // "0X1F" falls through to the decimal scan and fails at 'X'.
    if (length > position + 1 && string[position] == '0' && string[position + 1] == 'x') {
      position += 2;
      if (position == length) {
        return false;
      }

      for (; position < string.length; position++) {
        if ((string[position] >= '0' && string[position] <= '9')
          || (string[position] >= 'a' && string[position] <= 'f')
          || (string[position] >= 'A' && string[position] <= 'F')) {
          continue;
        }
        return false;
      }

      return true;
    }

    // Keeps the last character out of the main loop, so that it can be judged below as a digit or
    // a type suffix.
    length--;

    int exponent = 0;
    int decimalPoint = 0;
    int sign = 0;
    boolean foundDigit = false;

    // Scan up to the last character; it is checked separately as a possible type suffix
    for (; position < length || position < string.length && sign != 0 && !foundDigit; position++) {
      char aChar = string[position];

      if (aChar >= '0' && aChar <= '9') {
        foundDigit = true;
        sign = 0;
      } else if (aChar == '.') {
        if (decimalPoint != 0 || exponent != 0) {
          return false;
        }
        decimalPoint = 1;
      } else if (aChar == 'e' || aChar == 'E') {
        if (exponent != 0) {
          return false;
        }
        if (!foundDigit) {
          return false;
        }
        sign = 1;
        exponent = 1;
      } else if (aChar == '+' || aChar == '-') {
        // A sign is allowed only directly after e or E, so "+5" and "1-2" fail. For "1e-5" the
        // scan leaves foundDigit false after '-', and the final '5' returns true.
        if (sign == 0) {
          return false;
        }
        sign = 0;
        foundDigit = false;
      } else {
        return false;
      }
    }

    if (position < string.length) {
      char aChar = string[position];

      if (aChar >= '0' && aChar <= '9') {
        return true;
      }
      if (aChar == 'e' || aChar == 'E') {
        return false;
      }
      if (aChar == '.') {
        if (decimalPoint != 0 || exponent != 0) {
          return false;
        }
        return foundDigit;
      }
      // Trace: "1.5f" and "1e5d" return true, "12L" returns true, but "1e5L" returns false because
      // the L suffix rejects an exponent.
      if (sign != 0 || (aChar != 'd' && aChar != 'D' && aChar != 'f' && aChar != 'F')) {
        if (aChar == 'l' || aChar == 'L') {
          return foundDigit && exponent == 0;
        }

        return false;
      }
      return foundDigit;
    } else {
      // Reached for "-", where the minus sign was the only character. No digit was seen, so the
      // result is false.
      return sign == 0 && foundDigit;
    }
  }
}
