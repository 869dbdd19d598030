/*
 * Value pair of a learned-word list and a new-word list, with equality by content and a readable
 * toString.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewInputSnapshot {

    public final List learnedWords;

    public final List newWords;

    public ReviewInputSnapshot(List learnedWords, List newWords) {
        this.learnedWords = learnedWords;
        this.newWords = newWords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewInputSnapshot)) {
            return false;
        }
        ReviewInputSnapshot reviewInputSnapshot = (ReviewInputSnapshot) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares with List.equals.
        return Intrinsics.areEqual(this.learnedWords, reviewInputSnapshot.learnedWords) && Intrinsics.areEqual(this.newWords, reviewInputSnapshot.newWords);
    }

    @Override
    public final int hashCode() {
        // hashCode requires both lists to be non-null. Example: learned hash 2 and new hash 5 give
        // 2 * 31 + 5 = 67.
        return this.newWords.hashCode() + (this.learnedWords.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReviewInputSnapshot(learnedWords=" + this.learnedWords + ", newWords=" + this.newWords + ")";
    }
}
