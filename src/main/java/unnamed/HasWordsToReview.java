/*
 * Review state holding a word count, the learn-now words, a new-words flag and the new-words list,
 * with field-by-field equals, hashCode and toString.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HasWordsToReview
extends StateBase {
    public final int count;
    public final List learnNowWords;
    public final boolean hasNewWords;
    public final List newWordsList;

    public HasWordsToReview(int count, List learnNowWords, boolean hasNewWords, List newWordsList) {
        super();
        // Only newWordsList is null-checked; learnNowWords may be null, which equals tolerates
        // through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(newWordsList, "newWordsList");
        this.count = count;
        this.learnNowWords = learnNowWords;
        this.hasNewWords = hasNewWords;
        this.newWordsList = newWordsList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HasWordsToReview)) {
            return false;
        }
        object = (HasWordsToReview)object;
        if (this.count != ((HasWordsToReview)object).count) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; lists use
        // their own equals, so for ordinary List types element order matters.
        if (!Intrinsics.areEqual(this.learnNowWords, ((HasWordsToReview)object).learnNowWords)) {
            return false;
        }
        if (this.hasNewWords != ((HasWordsToReview)object).hasNewWords) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newWordsList, ((HasWordsToReview)object).newWordsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is Integer.hashCode(count) * 31, e.g. count 2 gives 62; the helpers then fold
        // in learnNowWords and hasNewWords with multiplier 31, and newWordsList's hash is added
        // last.
        int hash = BoolHashCombiner.combine(HashUtils.addHash(Integer.hashCode(this.count) * 31, 31, this.learnNowWords), 31, this.hasNewWords);
        return this.newWordsList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "HasWordsToReview(count=" + this.count + ", learnNowWords=" + this.learnNowWords + ", hasNewWords=" + this.hasNewWords + ", newWordsList=" + this.newWordsList + ")";
    }
}
