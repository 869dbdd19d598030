/*
 * Value item holding a piece of text. Equality, hashing and toString all depend on that one
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarkupText extends Item {
    public final String text;

    public MarkupText(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkupText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((MarkupText) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null here. equals tolerates null through areEqual, but this call throws
        // NullPointerException on it.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // For text "hi" this gives Markup(text=hi).
        return HashUtils.concat("Markup(text=", this.text, ")");
    }
}
