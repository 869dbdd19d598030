package unnamed;

/**
 * One row of a word-game chat (MultiViewAdapter: PlayGameFragment, ChatView): type is the row's view type, text the
 * message, username/avatarUrl who sent it (or the asked word) and number the row's count (or an answer's result code).
 */
public final class ChatMessage2 {
    public int type;
    public String text;
    public String username;
    public String avatarUrl;
    public int number;
}
