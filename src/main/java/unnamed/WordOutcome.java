/*
 * Immutable record of one word's CognitiveLevel before and after, keyed by wordId and word, with
 * value-style equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WordOutcome {
    public final String wordId;
    public final String word;
    public final CognitiveLevel before;
    public final CognitiveLevel after;

    public WordOutcome(String wordId, String word, CognitiveLevel before, CognitiveLevel after) {
        // Each argument is null-checked, so every field is non-null and equals, hashCode and
        // toString never meet null.
        Intrinsics.checkNotNull(wordId, "wordId");
        Intrinsics.checkNotNull(word, "word");
        Intrinsics.checkNotNull(before, "before");
        Intrinsics.checkNotNull(after, "after");
        this.wordId = wordId;
        this.word = word;
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordOutcome)) {
            return false;
        }
        WordOutcome outcome = (WordOutcome) obj;
        if (!Intrinsics.areEqual(this.wordId, outcome.wordId) || !Intrinsics.areEqual(this.word, outcome.word)) {
            return false;
        }
        // The levels are compared by reference, so two outcomes are equal only when they hold the
        // same CognitiveLevel instances.
        if (this.before != outcome.before) {
            return false;
        }
        return this.after == outcome.after;
    }

    @Override
    public final int hashCode() {
        // Combines wordId, word, before and after in that order with factors of 31; outcomes equal
        // under equals have identical parts and so the same hash.
        return this.after.hashCode() + ((this.before.hashCode() + HashUtils.addHash(this.wordId.hashCode() * 31, 31, this.word)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Outcome(", not the class name.
        StringBuilder t2 = StringBuilders.builderOf("Outcome(wordId=", this.wordId, ", word=", this.word, ", before=");
        t2.append(this.before);
        t2.append(", after=");
        t2.append(this.after);
        t2.append(")");
        return t2.toString();
    }
}
