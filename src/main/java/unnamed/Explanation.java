/*
 * Value item holding one piece of explanation text. The constructor rejects null text, and
 * equality, hash code and string form all derive from that text alone, so two instances with the
 * same text are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Explanation extends Item {
    public final String text;

    public Explanation(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Explanation)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Explanation) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Explanation(text=", this.text, ")");
    }
}
