/*
 * Value object holding a comment text. Equality and hash use only the text, and toString renders
 * it as Comment(text=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommentFrame3 extends ArraySearch {
    public final String text;

    public CommentFrame3(String text) {
        super(0);
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentFrame3)) {
            return false;
        }
        CommentFrame3 commentFrame3 = (CommentFrame3) obj;
        // Intrinsics.areEqual compares the texts null-safely, so two null texts count as equal.
        return Intrinsics.areEqual(this.text, commentFrame3.text);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null text and throws NullPointerException otherwise.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Comment(text=", this.text, ")");
    }
}
