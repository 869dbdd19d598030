package unnamed;

import com.google.protobuf.ByteString;

import java.security.SecureRandom;
import java.util.Iterator;

/**
 * Static helpers that order byte arrays, ByteStrings and strings as unsigned byte sequences, turn
 * an error status into an exception, repeat text with separators and print bytes as hex. The class
 * also holds one ModeDispatcher, created when the class loads and shared by all callers.
 */
public abstract class CodecUtils {
    public static final ModeDispatcher pool;

    static {
        new SecureRandom();
        pool = new ModeDispatcher(5);
    }

    /**
     * Returns the next value of the iterator, or null if it has none.
     *
     * @param primary the iterator to attempt to get a value from.
     */
    public static <T> T nextOrNull(Iterator<T> primary) {
        return primary.hasNext() ? primary.next() : null;
    }

    /**
     * Bytes compare as unsigned values 0..255, so 0x80 sorts after 0x7f. When one array is a
     * prefix of the other, the shorter sorts first, so {1,2} comes before {1,2,0}. The result is
     * always -1, 0 or 1.
     */
    public static int compareBytes(final byte[] left, final byte[] right) {
        final int length = Math.min(left.length, right.length);

        for (int i = 0; i < length; i++) {
            final int b1 = left[i] & 0xff;
            final int b2 = right[i] & 0xff;

            if (b1 < b2) {
                return -1;
            }
            if (b1 > b2) {
                return 1;
            }
        }

        return Integer.compare(left.length, right.length);
    }

    /**
     * Same ordering as compareBytes, read through byteAt.
     */
    public static int compareByteStrings(final ByteString left, final ByteString right) {
        final int length = Math.min(left.size(), right.size());
        for (int i = 0; i < length; i++) {
            final int b1 = left.byteAt(i) & 0xff;
            final int b2 = right.byteAt(i) & 0xff;
            if (b1 < b2) {
                return -1;
            } else if (b1 > b2) {
                return 1;
            }
        }

        return Integer.compare(left.size(), right.size());
    }

    /**
     * Compares strings in UTF-8 encoded byte order
     */
    public static int compareStrings(final String left, final String right) {
        // Identical references return 0 at once, without reading any characters.
        if (left == right) {
            return 0;
        }
        int length = Math.min(left.length(), right.length());
        for (int i = 0; i < length; i++) {
            final char leftChar = left.charAt(i);
            final char rightChar = right.charAt(i);
            if (leftChar != rightChar) {
                // UTF-16 code-unit order matches UTF-8 byte order except for surrogates. These sit
                // below 0xE000-0xFFFF in UTF-16, but their supplementary characters encode to
                // bytes starting 0xF0 in UTF-8. So when exactly one side is a surrogate, that side
                // is ranked higher.
                if (Character.isSurrogate(leftChar) == Character.isSurrogate(rightChar)) {
                    return Character.compare(leftChar, rightChar);
                }
                // The one with the surrogate character sorts after one without.
                return Character.isSurrogate(leftChar) ? 1 : -1;
            }
        }
        return Integer.compare(left.length(), right.length());
    }

    /**
     * Wraps the status in a ParseMessage, then uses its message as the exception text, maps the
     * status's numeric code through ErrorCode.fromValue, and passes the ParseMessage along.
     */
    public static ServiceException buildError(ErrorStatus status) {
        ParseMessage error = new ParseMessage(status);
        return new ServiceException(
                error.getMessage(), ErrorCode.fromValue(status.code.value), error);
    }

    /**
     * Example: size 3, "?" and ", " give "?, ?, ?", and size 0 gives an empty builder. Only zero
     * is checked, so a negative size still appends str once.
     */
    public static StringBuilder repeatJoin(int size, CharSequence str, String separator) {
        StringBuilder sb = new StringBuilder();
        if (size != 0) {
            sb.append(str);
            for (int i = 1; i < size; ++i) {
                sb.append(separator);
                sb.append(str);
            }
        }

        return sb;
    }

    public static String toHex(ByteString string) {
        int length = string.size();
        StringBuilder output = new StringBuilder(2 * length);
        for (int i = 0; i < length; i++) {
            byte b = string.byteAt(i);
            // The high nibble is written first, then the low one, in lowercase, so byte 0xA5
            // becomes "a5". Masking with 0xf0 before the unsigned shift keeps negative bytes from
            // sign-extending.
            output.append(Character.forDigit((b & 0xf0) >>> 4, 16));
            output.append(Character.forDigit((b & 0x0f), 16));
        }
        return output.toString();
    }
}
