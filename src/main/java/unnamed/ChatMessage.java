package unnamed;

/**
 * One row of the AI word-explanation chat (ChatGptFragment, MultiViewTypeAdapter kind 1). type: 0 an answer
 * (the asked word and its explanation), 1 a tutor message, 2 the typing indicator, 3 the user's question.
 */
public final class ChatMessage {
    public int type;
    public String question;
    public String answer;
    public String message;
}
