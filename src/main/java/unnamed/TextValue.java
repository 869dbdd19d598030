/*
 * Marker3 value wrapping one string, equal to another TextValue when the strings match and printed
 * as Text(value=…).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextValue extends Marker3 {
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TextValue) && Intrinsics.areEqual(this.value, ((TextValue) other).value);
    }

    public final int hashCode() {
        // Unlike equals, which treats two null values as equal, this call needs a non-null value.
        return this.value.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Text(value=", this.value, ")");
    }
}
