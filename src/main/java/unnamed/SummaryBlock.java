/*
 * Label source wrapping one FreeTalkSummaryBlock. Its text is always "summary", and its equality,
 * hash and string form depend only on the wrapped block.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryBlock extends LabelSource {
    public final FreeTalkSummaryBlock block;

    public SummaryBlock(FreeTalkSummaryBlock block) {
        this.block = block;
    }

    @Override
    public final String getText() {
        return "summary";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryBlock)) {
            return false;
        }
        SummaryBlock other = (SummaryBlock) obj;
        // areEqual treats two null blocks as equal.
        if (!Intrinsics.areEqual(this.block, other.block)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final String toString() {
        return "Summary(block=" + this.block + ")";
    }
}
