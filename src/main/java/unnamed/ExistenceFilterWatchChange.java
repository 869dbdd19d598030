/*
 * Holds a target id together with an ExistenceFilter as immutable fields. Its toString prints both
 * values inside a labelled ExistenceFilterWatchChange{...} form.
 */
package unnamed;

public final class ExistenceFilterWatchChange extends NullChecks {
    public final int targetId;
    public final ExistenceFilter existenceFilter;

    public ExistenceFilterWatchChange(int targetId, ExistenceFilter existenceFilter) {
        this.targetId = targetId;
        this.existenceFilter = existenceFilter;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null existenceFilter as the text null.
        return "ExistenceFilterWatchChange{targetId=" + this.targetId + ", existenceFilter=" + this.existenceFilter + "}";
    }
}
