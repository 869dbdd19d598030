package unnamed;

/** The result row shown under a graded pair in a conversation list. */
public final class ResultItem extends ListItem {
    public final int index;

    public ResultItem(int index) {
        this.index = index;
    }

    @Override
    public int getType() {
        return TYPE_ITEM;
    }
}
