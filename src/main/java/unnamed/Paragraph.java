/*
 * An item holding one non-null text string; two paragraphs are equal when their texts are equal,
 * and the hash code and string form come from the text.
 */
package unnamed;

import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Paragraph extends Item {
    public final String text;

    public Paragraph(String text) {
        // Rejecting null at construction is what lets hashCode call text.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Paragraph) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Paragraph(text=", this.text, ")");
    }
}
