/*
 * Labelled item that pairs a non-null id with an optional VocabPracticeSummary. The id serves as
 * the label, and equality and hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryItem extends LabelProvider {

    public final String id;
    public final VocabPracticeSummary summary;

    public SummaryItem(String id, VocabPracticeSummary summary) {
        super();
        // Throws on a null id, which keeps getLabel and hashCode from seeing null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.summary = summary;
    }

    @Override
    public final String getLabel() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryItem)) {
            return false;
        }
        SummaryItem summaryItem = (SummaryItem) obj;
        if (!Intrinsics.areEqual(this.id, summaryItem.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.summary, summaryItem.summary);
    }

    /**
     * The id hash times 31 plus the summary hash; id "a" with a null summary gives 97 * 31 = 3007.
     */
    @Override
    public final int hashCode() {
        // A null summary hashes as 0.
        return (this.summary == null ? 0 : this.summary.hashCode()) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the prefix Summary rather than the class name.
        return "Summary(id=" + this.id + ", summary=" + this.summary + ")";
    }
}
