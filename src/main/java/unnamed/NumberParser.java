package unnamed;

import java.math.BigDecimal;

/**
 * Contains optimized version(s) of numeric value decoding methods.
 */
public abstract class NumberParser
{
    // Digits of Long.MIN_VALUE without the sign
    public static final String MIN_VALUE_DIGITS = String.valueOf(Long.MIN_VALUE).substring(1);
    public static final String MAX_VALUE_STRING = String.valueOf(Long.MAX_VALUE);

    /**
     * Optimized textual number decoder; faster than plain {@link Integer#parseInt(String)}
     * too
     */
    public static int parseInt(String str)
    {
        // Fast path for plain decimal digits with an optional leading '-';
        // anything else is handed to Integer.parseInt
        int i = 0;
        // An empty string throws StringIndexOutOfBoundsException here, before any fallback.
        char ch = str.charAt(i++);
        final int len = str.length();
        int num;
        
        final boolean neg = (ch == '-');
        if (neg) {
            // can't support more than signed 32-bit values
            if (len == 1 || len > 10) {
                return Integer.parseInt(str);
            }
            ch = str.charAt(i++);
        } else {
            // Both paths allow at most nine digits, so num stays under 1,000,000,000 and never
            // overflows. Longer input goes to Integer.parseInt.
            if (len > 9) {
                return Integer.parseInt(str);
            }
        }

        // Any non-digit, including '+', hands the whole string to Integer.parseInt, which then
        // returns or throws.
        if (ch > '9' || ch < '0') {        // must be within numeric range
            return Integer.parseInt(str);
        }
        num = ch - '0';
        if (i < len) {
            ch = str.charAt(i++);
            if (ch > '9' || ch < '0') {
                return Integer.parseInt(str);
            }
            num = (num * 10) + (ch - '0');
            // one more to go?
            if (i < len) {
                ch = str.charAt(i++);
                if (ch > '9' || ch < '0') {
                    return Integer.parseInt(str);
                }
                num = (num * 10) + (ch - '0');
                if (i < len) {
                    while (true) {
                        ch = str.charAt(i++);
                        if (ch > '9' || ch < '0') {
                            return Integer.parseInt(str);
                        }
                        int digit = (ch - '0');
                        num = (num * 10) + digit;
                        if (i >= len) break;
                    }
                }
            }
        }
        return neg ? -num : num;
    }

    /**
     * Decodes ASCII digits without validation; reads at most nine of them.
     */
    public static int parseIntChars(char[] digitChar, int offset, int strLen)
    {
        // Reads strLen digits for 1 to 9 and nine for anything larger. One char is always read,
        // even when strLen is 0. Example: strLen 7 reads 5, leaves strLen 3, then reads 2 more.
        int num = digitChar[offset] - '0';
        if (strLen > 4) {
            num = (num * 10) + (digitChar[++offset] - '0');
            num = (num * 10) + (digitChar[++offset] - '0');
            num = (num * 10) + (digitChar[++offset] - '0');
            num = (num * 10) + (digitChar[++offset] - '0');
            strLen -= 4;
            if (strLen > 4) {
                num = (num * 10) + (digitChar[++offset] - '0');
                num = (num * 10) + (digitChar[++offset] - '0');
                num = (num * 10) + (digitChar[++offset] - '0');
                num = (num * 10) + (digitChar[++offset] - '0');
                return num;
            }
        }
        if (strLen > 1) {
            num = (num * 10) + (digitChar[++offset] - '0');
            if (strLen > 2) {
                num = (num * 10) + (digitChar[++offset] - '0');
                if (strLen > 3) {
                    num = (num * 10) + (digitChar[++offset] - '0');
                }
            }
        }
        return num;
    }

    /**
     * Expects 10 to 18 digits. For example, "12345678901" gives 12 * 10^9 + 345678901.
     */
    public static long parseLongChars(char[] digitChar, int offset, int strLen)
    {
        // Leading digits times 10^9 plus the last nine digits
        return (long) parseIntChars(digitChar, offset, strLen - 9)
                * 1000000000L
                + (long) parseIntChars(digitChar, offset + (strLen - 9), 9);
    }

    /**
     * Textual number decoder; one special-cased value, everything else through {@link Double#parseDouble(String)}
     */
    public static double parseDouble(String numStr) {
        if ("2.2250738585072012e-308".equals(numStr)) {
            return Double.MIN_VALUE;
        }
        return Double.parseDouble(numStr);
    }

    /**
     * Decodes a {@link BigDecimal}, rethrowing failures with the offending text in the message.
     */
    public static BigDecimal parseBigDecimal(char[] array, int offset, int length) {
        try {
            return new BigDecimal(array, offset, length);
        } catch (NumberFormatException e) {
            // The text is only built when parsing fails.
            String str = new String(array, offset, length);
            throw new NumberFormatException(HashUtils.concat("Value \"", str, "\" can not be represented as BigDecimal"));
        }
    }
}
