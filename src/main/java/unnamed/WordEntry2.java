/*
 * Immutable dictionary entry for one word, holding its IPA, part of speech, meaning and a list of
 * terms to highlight, with field-by-field equals, hashCode and toString. word is checked for null
 * at construction. The other string fields may be null, while highlightTerms must be non-null for
 * equals and hashCode.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WordEntry2 {
    public final String word;
    public final String ipa;
    public final String partOfSpeech;
    public final String meaning;
    public final ArrayList highlightTerms;

    public WordEntry2(String word, String ipa, String partOfSpeech, String meaning, ArrayList highlightTerms) {
        Intrinsics.checkNotNullParameter(word, "word");

        this.word = word;
        this.ipa = ipa;
        this.partOfSpeech = partOfSpeech;
        this.meaning = meaning;
        this.highlightTerms = highlightTerms;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof here amounts to the same exact-type check.
        if (!(other instanceof WordEntry2)) return false;

        WordEntry2 that = (WordEntry2) other;

        if (!Intrinsics.areEqual(this.word, that.word)) return false;
        if (!Intrinsics.areEqual(this.ipa, that.ipa)) return false;
        if (!Intrinsics.areEqual(this.partOfSpeech, that.partOfSpeech)) return false;
        if (!Intrinsics.areEqual(this.meaning, that.meaning)) return false;
        // Lists compare element by element in order, so the same terms in a different order are
        // not equal.
        return this.highlightTerms.equals(that.highlightTerms);
    }

    public final int hashCode() {
        // Uses the standard 31-multiplier chain, where null strings contribute 0, so entries that
        // are equal always hash the same.
        int result = this.word.hashCode();

        String str = this.ipa;
        result = result * 31 + (str == null ? 0 : str.hashCode());

        String str2 = this.partOfSpeech;
        result = result * 31 + (str2 == null ? 0 : str2.hashCode());

        String str3 = this.meaning;
        result = result * 31 + (str3 == null ? 0 : str3.hashCode());

        result = result * 31 + this.highlightTerms.hashCode();
        return result;
    }

    public final String toString() {
        // Uses the short labels pos and mean for partOfSpeech and meaning.
        return "Word(word=" + this.word + ", ipa=" + this.ipa + ", pos=" + this.partOfSpeech + ", mean=" + this.meaning + ", highlightTerms=" + this.highlightTerms + ")";
    }
}
