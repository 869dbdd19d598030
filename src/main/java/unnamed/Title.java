/*
 * List item holding non-null text, whose equality, hash and string form depend only on that text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Title extends Item {

    public final String text;

    public Title(String text) {
        super();
        // A null text throws here, so hashCode never meets a null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Title)) {
            return false;
        }
        Title title = (Title) other;
        // Two Title objects with equal text are equal even when they are different instances.
        if (!Intrinsics.areEqual(text, title.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Title(text=", text, ")");
    }
}
