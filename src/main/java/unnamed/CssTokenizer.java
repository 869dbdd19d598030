package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
    public static final Pattern SIZE_PATTERN;
    public static final Pattern VOICE_PATTERN;
    public final StringBuilder builder;
    public final ByteCursor reader;

    static {
        VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
        SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    }

    public CssTokenizer() {
        this.reader = new ByteCursor();
        this.builder = new StringBuilder();
    }

    public static void skipWhitespaceAndComments(ByteCursor byteCursor) {
        boolean z = true;
        while (byteCursor.bytesLeft() > 0 && z) {
            int position = byteCursor.position;
            byte[] data = byteCursor.data;
            char current = (char) data[position];
            if (current == '\t' || current == '\n' || current == '\f' || current == '\r' || current == ' ') {
                byteCursor.skipBytes(1);
            } else {
                int end = byteCursor.limit;
                int index = position + 2;
                if (index <= end && data[position] == '/' && data[position + 1] == '*') {
                    // Block comment: skip to just past the closing "*/", or to the limit if unterminated
                    while (true) {
                        int next = index + 1;
                        if (next >= end) {
                            break;
                        }
                        if ((char) data[index] == '*' && (char) data[next] == '/') {
                            end = index + 2;
                            break;
                        }
                        index = next;
                    }
                    byteCursor.skipBytes(end - byteCursor.position);
                } else {
                    z = false;
                }
            }
        }
    }

    public static String readToken(ByteCursor byteCursor, StringBuilder sb) {
        boolean done = false;
        // Clearing first keeps text from an earlier call out of this token. The result is empty
        // when the first byte is not a letter, digit, #, -, . or _.
        sb.setLength(0);
        int i2 = byteCursor.position;
        int i3 = byteCursor.limit;
        while (i2 < i3 && !done) {
            char a = (char) byteCursor.data[i2];
            if ((a >= 'A' && a <= 'Z') || (a >= 'a' && a <= 'z') || (a >= '0' && a <= '9') || a == '#' || a == '-'
                    || a == '.' || a == '_') {
                i2++;
                sb.append(a);
            } else {
                done = true;
            }
        }
        byteCursor.skipBytes(i2 - byteCursor.position);
        return sb.toString();
    }

    public static String nextToken(ByteCursor byteCursor, StringBuilder sb) {
        skipWhitespaceAndComments(byteCursor);
        if (byteCursor.bytesLeft() == 0) {
            return null;
        }
        String token = readToken(byteCursor, sb);
        // Example: for "{color", readToken returns empty without moving, so the brace is read
        // below and returned by itself.
        if (!"".equals(token)) {
            return token;
        }
        // Not an identifier: return the single character as its own token
        return "" + (char) byteCursor.readUnsignedByte();
    }
}
