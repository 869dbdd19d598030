package unnamed;

/** The header row of one turn pair in a conversation list: its label and state. */
public final class PairHolder extends ListItem {
    public final int index;
    public final String label;
    public final boolean isExpanded;
    public final boolean isDone;
    public final boolean showTurns;
    public final boolean isLocked;

    public PairHolder(int index, String label, boolean isExpanded, boolean isDone, boolean showTurns, boolean isLocked) {
        this.index = index;
        this.label = label;
        this.isExpanded = isExpanded;
        this.isDone = isDone;
        this.showTurns = showTurns;
        this.isLocked = isLocked;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
