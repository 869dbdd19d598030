package unnamed;

/** One turn card of the expanded pair in a conversation list. */
public final class TurnItem extends ListItem {
    public final int pairIndex;
    public final CardState turn;

    public TurnItem(int pairIndex, CardState turn) {
        this.pairIndex = pairIndex;
        this.turn = turn;
    }

    public CardState getTurn() {
        return turn;
    }

    @Override
    public int getType() {
        return TYPE_ITEM;
    }
}
