/*
 * Immutable list item for one practice word, labelled by its id; equality and hashing cover id,
 * word and mastery level together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header cho mỗi từ.
 */
public final class WordHeader extends LabelProvider {
    public final String id;
    public final VocabPracticeWord word;
    public final CognitiveLevel mastery;

    public WordHeader(String id, VocabPracticeWord word, CognitiveLevel mastery) {
        this.id = id;
        this.word = word;
        this.mastery = mastery;
    }

    @Override
    public final String getLabel() { return id; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WordHeader)) return false;
        final WordHeader that = (WordHeader) o;
        // id and word are compared with null-safe equality; mastery is compared by reference.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(word, that.word)) return false;
        return this.mastery == that.mastery;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the usual 31 multiplier, so items that are equal under
        // equals share a hash.
        int result = id.hashCode();
        result = 31 * result + word.hashCode();
        result = 31 * result + mastery.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "WordHeader(id=" + id + ", word=" + word + ", mastery=" + mastery + ')';
    }
}
