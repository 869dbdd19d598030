/*
 * Value type around a non-null text string; equality and the hash code depend on text alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class RestoreInput extends BaseKeyedEntry {
    public final String text;

    public RestoreInput(String str) {
        super();
        // Null is rejected here, which lets hashCode call text.hashCode directly.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreInput)) {
            return false;
        }
        RestoreInput restoreInput = (RestoreInput) other;
        return Intrinsics.areEqual(this.text, restoreInput.text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RestoreInput(text=", this.text, ")");
    }
}
