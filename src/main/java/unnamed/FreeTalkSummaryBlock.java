/*
 * Holds a summary block's state, a required title and an optional level; equality, hashing and the
 * text form are all built from these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTalkSummaryBlock {
    public final SummaryState state;
    public final String title;
    public final String level;

    public FreeTalkSummaryBlock(SummaryState appUtils2, String str, String str2) {
        // Only the title is checked for null; state and level are stored as given.
        Intrinsics.checkNotNullParameter(str, "title");
        this.state = appUtils2;
        this.title = str;
        this.level = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTalkSummaryBlock)) {
            return false;
        }
        FreeTalkSummaryBlock freeTalkSummaryBlock = (FreeTalkSummaryBlock) obj;
        if (!Intrinsics.areEqual(this.state, freeTalkSummaryBlock.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, freeTalkSummaryBlock.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, freeTalkSummaryBlock.level)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the state's hash times 31, folds in the title through addHash, then adds the
        // level's hash, or 0 when level is null.
        int m = StringBuilders.addHash(this.state.hashCode() * 31, 31, this.title);
        String str = this.level;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FreeTalkSummaryBlock(state=");
        sb.append(this.state);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", level=");
        // The helper appends the level and the closing parenthesis, then returns the text.
        return StringUtils.appendToString(sb, this.level, ")");
    }
}
