/*
 * Value object for media given as a base64 string: equality, hash code and toString all depend on
 * that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Base64MediaSource extends DialogUtils {
    public final String base64;

    public Base64MediaSource(String base64) {
        this.base64 = base64;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Base64MediaSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base64, ((Base64MediaSource) other).base64)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the same string.
        return this.base64.hashCode();
    }

    @Override
    public final String toString() {
        // A base64 of abc prints as Base64MediaSource(base64=abc).
        return SdkHelpers.appendStringChar(new StringBuilder("Base64MediaSource(base64="), this.base64, ')');
    }
}
