/*
 * Writes a string as a double-quoted JSON literal, looking up escape sequences in a table indexed
 * by character code below 93; backslash, at 92, is the highest escaped character.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonEscaper {
    public static final String[] ESCAPE_STRINGS;
    public static final byte[] ESCAPE_FLAGS;

    static {
        var strings = new String[93];
        for (var i = 0; i < 32; ++i) {
            // Control characters 0 to 31 default to the backslash-u form; for example, 31 yields
            // the hex digits 0, 0, 1, f.
            strings[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strings[34] = "\\\"";
        strings[92] = "\\\\";
        strings[9] = "\\t";
        strings[8] = "\\b";
        strings[10] = "\\n";
        strings[13] = "\\r";
        strings[12] = "\\f";
        ESCAPE_STRINGS = strings;
        // Parallel table: 1 marks the backslash-u form, and any other value is the ASCII code of
        // the character written after the backslash, such as 116 for t.
        var flags = new byte[93];
        for (var i = 0; i < 32; ++i) {
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    public static final void appendQuoted(StringBuilder sb, String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        sb.append('\"');
        var length = str.length();
        var i = 0;
        var i2 = 0;
        // i2 marks the start of the pending unescaped run, which is copied in one append when an
        // escaped character appears; "a", newline, "b" appends a, then the newline escape, then
        // the tail b.
        while (i < length) {
            var charAt = str.charAt(i);
            if (charAt < 93) {
                var escapes = ESCAPE_STRINGS;
                if (escapes[charAt] != null) {
                    sb.append(str, i2, i);
                    sb.append(escapes[charAt]);
                    i2 = i + 1;
                }
            }
            ++i;
        }
        // i2 stays 0 only when nothing was escaped, so the whole string is appended unchanged.
        if (i2 != 0) {
            sb.append(str, i2, str.length());
        }
        else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int i) {
        var i2 = i & 15;
        // Adds 48 ('0') for 0 to 9 and 87 for 10 to 15, so 10 becomes 'a'; only the low 4 bits of
        // i count.
        return (char) (i2 + (i2 < 10 ? 48 : 87));
    }
}
