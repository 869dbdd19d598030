/*
 * UI state that holds one update value, with equality, hash and string form all taken from that
 * field.
 */
package unnamed;

public final class SuggestionSheetState extends UiState {
    public final ActivityUtils update;

    public SuggestionSheetState(ActivityUtils activityUtils) {
        this.update = activityUtils;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionSheetState)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.update, ((SuggestionSheetState) obj).update)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null update throws NullPointerException here.
        return this.update.hashCode();
    }

    @Override
    public final String toString() {
        return "SuggestionSheet(update=" + this.update + ")";
    }
}
