/*
 * A JSON lexer over an in-memory String, with pos as the shared cursor that each read method
 * advances and -1 marking a cursor that has run out or failed. Every scanner skips the same four
 * whitespace characters before it inspects a character. readString takes a direct substring when
 * the string has no escapes and hands off to unescape otherwise. tryConsumeKey looks ahead for a
 * key and value pair without moving the cursor.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class StringJsonReader extends JsonReaderBase {
    public final String source;

    public StringJsonReader(String source) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public int skipWhitespace() {
        // Returns the index of the first non-whitespace character, which equals the length when
        // only whitespace remains. A cursor of -1 is returned untouched.
        int i = this.pos;
        if (i == -1) return i;
        while (true) {
            String str = this.source;
            if (i >= str.length()) break;
            char charAt = str.charAt(i);
            if (charAt != ' ') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != '\t') break;
                    }
                }
            }
            i++;
        }
        this.pos = i;
        return i;
    }

    @Override
    public boolean peekIsValueStart() {
        int i = this.pos;
        if (i == -1) return false;
        while (true) {
            String str = this.source;
            if (i >= str.length()) {
                this.pos = i;
                return false;
            }
            char charAt = str.charAt(i);
            if (charAt != ' ') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != '\t') {
                            // Leaves pos on the character instead of consuming it, so the next
                            // read sees it.
                            this.pos = i;
                            return JsonReaderBase.isValueStart(charAt);
                        }
                    }
                }
            }
            i++;
        }
    }

    @Override
    public final String readString() {
        expect('"');
        int i = this.pos;
        // For source "\"ab\"" with pos 0, expect consumes the opening quote and pos becomes 1. The
        // closing quote is found at 3 with no backslash in between, so pos becomes 4 and "ab" is
        // returned.
        int i2 = StringsKt.indexOf(this.source, '\"', i, false);
        if (i2 == -1) {
            skipToEnd();
            // An unterminated string moves the cursor to the end before the failure is reported
            // through failToken.
            failToken((byte) 1, false);
            throw null;
        }
        // escaped strings take the slow path
        for (int i3 = i; i3 < i2; i3++) {
            if (this.source.charAt(i3) == '\\') {
                return unescape(this.source, this.pos, i3);
            }
        }
        this.pos = i2 + 1;
        String substring = this.source.substring(i, i2);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    @Override
    public byte nextTokenType() {
        int i;
        int i2 = this.pos;
        while (true) {
            if (i2 == -1) break;
            String str = this.source;
            if (i2 >= str.length()) break;
            i = i2 + 1;
            char charAt = str.charAt(i2);
            if (charAt != ' ') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != '\t') {
                            // Unlike peekIsValueStart, this consumes the character and leaves pos
                            // just past it.
                            this.pos = i;
                            return AppUtils8RuntimeCopies.charToByte(charAt);
                        }
                    }
                }
            }
            i2 = i;
        }
        // Running out of input pins pos at the length and yields token 10.
        this.pos = this.source.length();
        return (byte) 10;
    }

    @Override
    public void expect(char c) {
        int i;
        int i2 = this.pos;
        if (i2 == -1) {
            fail(c);
            throw null;
        }
        while (true) {
            String str = this.source;
            if (i2 >= str.length()) break;
            i = i2 + 1;
            char charAt = str.charAt(i2);
            if (charAt != ' ') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != '\t') {
                            this.pos = i;
                            if (charAt != c) {
                                fail(c);
                                throw null;
                            }
                            return;
                        }
                    }
                }
            }
            i2 = i;
        }
        // Input ended before c appeared, so the cursor is set to -1 before failing.
        this.pos = -1;
        fail(c);
        throw null;
    }

    @Override
    public final CharSequence getSource() {
        return this.source;
    }

    @Override
    public final String tryConsumeKey(String keyToMatch) {
        Intrinsics.checkNotNullParameter(keyToMatch, "keyToMatch");
        int savedPos = this.pos;
        // look ahead only; the position is always restored
        try {
            // Matches token 6 with a name equal to keyToMatch, then token 5, and returns the name
            // read after that. Any other shape returns null.
            if (nextTokenType() != 6 || !Intrinsics.areEqual(readName(), keyToMatch)) {
                return null;
            }
            // peekedValue is cleared between the two reads and again in finally, so a peeked value
            // never outlives the look-ahead.
            peekedValue = null;
            if (nextTokenType() != 5) {
                return null;
            }
            return readName();
        } finally {
            this.pos = savedPos;
            peekedValue = null;
        }
    }

    @Override
    public final int checkIndex(int index) {
        // Indices past the end map to -1, the same out-of-input marker that the cursor uses.
        return (index < this.source.length()) ? index : -1;
    }
}
