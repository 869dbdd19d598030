/*
 * Immutable sheet value wrapping one HtmlText: equals, hashCode and toString all derive from the
 * update field alone, so two sheets with equal updates are interchangeable as keys or in diffing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionSheet extends SheetBase {

    public final HtmlText update;

    public SuggestionSheet(HtmlText update) {
        this.update = update;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuggestionSheet)) return false;
        SuggestionSheet that = (SuggestionSheet) other;
        // Intrinsics.areEqual treats two null updates as equal and otherwise delegates to
        // HtmlText.equals.
        if (!Intrinsics.areEqual(this.update, that.update)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.update.hashCode();
    }

    @Override
    public final String toString() {
        return "SuggestionSheet(update=" + this.update + ")";
    }
}
