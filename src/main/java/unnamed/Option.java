package unnamed;

/**
 * One row of a tutor option list (TutorListView): the id its listener gets when the row is picked,
 * the label shown and whether it is the current choice (marked with a check).
 */
public final class Option {
    public final String id;
    public final String label;
    public final boolean selected;

    public Option(String id, String label, boolean selected) {
        this.id = id;
        this.label = label;
        this.selected = selected;
    }
}
