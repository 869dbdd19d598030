/*
 * Exposes a char array as a CharSequence whose length is a mutable field that starts at the
 * array's length.
 */
package unnamed;

import kotlin.text.StringsKt;
public final class CharArraySequence implements CharSequence {
    public final char[] chars;
    public int length;

    public CharArraySequence(char[] chars) {
    super();
    this.chars = chars;
    this.length = chars.length;
}

    @Override
    public final char charAt(int index) {
    return chars[index];
}

    @Override
    public final int length() {
    return this.length;
}

    @Override
    public final CharSequence subSequence(int start, int end) {
    // Only the end is clamped to length, not the start: with 5 chars and length set to 3,
    // subSequence(1, 5) yields chars 1 and 2.
    int endIndex = Math.min(end, length);
    return StringsKt.concatToString(chars, start, endIndex);
}

    @Override
    public final String toString() {
    int length = this.length;
    return StringsKt.concatToString(chars, 0, Math.min(length, length));
}
}
