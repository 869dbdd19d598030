/*
 * Value holder for a vocab practice summary: a title message, a list of rows and a detail message,
 * compared, hashed and printed field by field.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VocabPracticeSummary {
    public final GreetingMessage detail;
    public final List rows;
    public final GreetingMessage title;

    public VocabPracticeSummary(GreetingMessage title, List rows, GreetingMessage detail) {
        this.title = title;
        this.rows = rows;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabPracticeSummary)) {
            return false;
        }
        VocabPracticeSummary vocabPracticeSummary = (VocabPracticeSummary) obj;
        // Equal only when title, rows and detail all match null-safely; rows are compared by the
        // list's own equals.
        if (Intrinsics.areEqual(this.title, vocabPracticeSummary.title) && Intrinsics.areEqual(this.rows, vocabPracticeSummary.rows) && Intrinsics.areEqual(this.detail, vocabPracticeSummary.detail)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on title and detail, so both must be non-null here; the title's
        // hash times 31 is combined with the rows by HashUtils, then the detail's hash is added.
        return this.detail.hashCode() + HashUtils.combine(this.title.hashCode() * 31, 31, this.rows);
    }

    @Override
    public final String toString() {
        return "VocabPracticeSummary(title=" + this.title + ", rows=" + this.rows + ", detail=" + this.detail + ")";
    }
}
