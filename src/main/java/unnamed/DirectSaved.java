/*
 * Immutable value holding saved words, a SaveWordsResult and the remaining items, with equality,
 * hashing and text form built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DirectSaved {

    public final ArrayList words;

    public final SaveWordsResult result;

    public final ArrayList rest;

    public DirectSaved(ArrayList words, SaveWordsResult result, ArrayList rest) {
        // Only result is checked for null, but equals and hashCode call methods on words and rest
        // directly, so those lists must be non-null as well.
        Intrinsics.checkNotNullParameter(result, "result");
        this.words = words;
        this.result = result;
        this.rest = rest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DirectSaved)) return false;
        DirectSaved that = (DirectSaved) other;
        return this.words.equals(that.words)
                && Intrinsics.areEqual(this.result, that.result)
                && this.rest.equals(that.rest);
    }

    @Override
    public final int hashCode() {
        int hash = this.words.hashCode();
        hash = hash * 31 + this.result.hashCode();
        hash = hash * 31 + this.rest.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "DirectSaved(words=" + this.words + ", result=" + this.result
                + ", rest=" + this.rest + ')';
    }
}
