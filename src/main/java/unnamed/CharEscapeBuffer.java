/*
 * Holds shared pieces for writing escaped characters: copies of the hex digit and escape code
 * tables, a six-char buffer whose backslash and two zeros are fixed at indexes 0, 2 and 3, and
 * static surrogate helpers.
 */
package unnamed;

import util.ErrorMessages;

public final class CharEscapeBuffer {
    public OutputSink sink;
    public CharEncoder encoder;
    public static final char[] hexChars = (char[]) StringEscaper.HEX_CHARS.clone();
    public static final byte[] escapeCodes = (byte[]) StringEscaper.ESCAPE_CODES.clone();
    public final char[] buffer = new char[6];

    public CharEscapeBuffer() {
        this.buffer[0] = '\\';
        this.buffer[2] = '0';
        this.buffer[3] = '0';
    }

    /**
     * The second char must lie in 0xDC00–0xDFFF and the first is not checked; for example 0xD83D,
     * 0xDE00 gives 0x10000 + (0x3D << 10) + 0x200 = 0x1F600.
     */
    public static int toCodePoint(int first, int second) {
        if (second < 56320 || second > 57343) {
            throw new IllegalArgumentException(
                "Broken surrogate pair: first char 0x"
                    + Integer.toHexString(first)
                    + ", second 0x"
                    + Integer.toHexString(second)
                    + "; illegal combination"
            );
        }
        return 65536 + ((first - '\ud800') << 10) + (second - '\udc00');
    }

    public static void throwInvalidCodePoint(int codePoint) {
        throw new IllegalArgumentException(ErrorMessages.invalidCodePoint(codePoint));
    }
}
