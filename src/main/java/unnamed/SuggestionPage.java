/*
 * Holds one page of suggestions with a hasMore and an append flag. equals, hashCode and toString
 * each cover all three fields, so two pages are equal exactly when their lists are equal and both
 * flags match.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionPage extends AppUtilsKt2 {
    public final List suggestions;
    public final boolean hasMore;
    public final boolean append;

    public SuggestionPage(List suggestions, boolean hasMore, boolean append) {
        // A null list is rejected here, which lets equals and hashCode use the list without a null
        // check.
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.suggestions = suggestions;
        this.hasMore = hasMore;
        this.append = append;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionPage)) {
            return false;
        }
        SuggestionPage suggestionPage = (SuggestionPage) obj;
        if (!Intrinsics.areEqual(this.suggestions, suggestionPage.suggestions) || this.hasMore != suggestionPage.hasMore || this.append != suggestionPage.append) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so pages that equals treats as equal always get equal
        // hashes.
        return Boolean.hashCode(this.append) + BoolHashCombiner.combine(this.suggestions.hashCode() * 31, 31, this.hasMore);
    }

    @Override
    public final String toString() {
        // The printed label starts with Items( rather than with the class name.
        StringBuilder sb = new StringBuilder("Items(suggestions=");
        sb.append(this.suggestions);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", append=");
        return qfc.t(sb, this.append, ")");
    }
}
