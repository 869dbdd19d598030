package unnamed;

/**
 * Where a conversation's playback goes on after a word lookup or a recording replay: in replay
 * mode a pair (from its second turn when playSecond), else a turn of the selected pair
 * (turnIndex -1: none). BaseConversationViewModel.playSeek plays it.
 */
public final class PendingSeek {
    public final boolean isPairSeek;
    public final int pairIndex;
    public final boolean playSecond;
    public final CardState turn;
    public final int turnIndex;

    public PendingSeek(boolean isPairSeek, int pairIndex, boolean playSecond, CardState turn, int turnIndex) {
        this.isPairSeek = isPairSeek;
        this.pairIndex = pairIndex;
        this.playSecond = playSecond;
        this.turn = turn;
        this.turnIndex = turnIndex;
    }
}
