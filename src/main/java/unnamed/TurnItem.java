package unnamed;

/** One turn card of the expanded pair in a conversation list. */
public final class TurnItem extends ListItem {
    public final int index;
    public final CardState turn;

    public TurnItem(int pairIndex, CardState turn) {
        this.index = pairIndex;
        this.turn = turn;
    }

    public int getPosition() {
        return index;
    }

    public CardState getTurn() {
        return turn;
    }

    @Override
    public int getType() {
        return TYPE_ITEM;
    }
}
