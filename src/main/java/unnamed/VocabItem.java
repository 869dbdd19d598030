/*
 * Serializable pair of a required word and an optional meaning. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class VocabItem implements Serializable {

    public final String word;
    public final String meaning;

    public VocabItem(String word, String meaning) {
        // A null word is rejected here, which lets hashCode call word.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.meaning = meaning;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabItem)) {
            return false;
        }
        VocabItem that = (VocabItem) obj;
        if (!Intrinsics.areEqual(this.word, that.word)) {
            return false;
        }
        return Intrinsics.areEqual(this.meaning, that.meaning);
    }

    public final int hashCode() {
        // The hash is 31 times the word's hash plus the meaning's hash, with a null meaning
        // counting as 0. This agrees with equals, which compares both fields.
        int hashCode = this.word.hashCode() * 31;
        String str = this.meaning;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Item(word=" + this.word + ", meaning=" + this.meaning + ")";
    }
}
