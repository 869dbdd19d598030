package unnamed;

import java.util.ArrayList;

/**
 * Adds one word played in the room to the game screen's chat (see
 * {@link PlayGameFragment#addWordMessage}): type 3 is the player's own word, 0 another player's,
 * shown with the sender's name, avatar (by user id) and word count. The player's own word also
 * clears the input and updates the word count (animated when animate is set); the keyboard then
 * waits for a word starting with nextCharacter.
 */
public final class AddWordRunnable implements Runnable {
    public final PlayGameFragment fragment;
    public final int type;
    public final String displayName;
    public final String word;
    public final String wordId;
    public final String userId;
    public final int wordNumber;
    public final boolean animate;
    public final String nextCharacter;

    public AddWordRunnable(PlayGameFragment fragment, int type, String displayName, String word, String wordId,
            String userId, int wordNumber, boolean animate, String nextCharacter) {
        this.fragment = fragment;
        this.type = type;
        this.displayName = displayName;
        this.word = word;
        this.wordId = wordId;
        this.userId = userId;
        this.wordNumber = wordNumber;
        this.animate = animate;
        this.nextCharacter = nextCharacter;
    }

    @Override
    public final void run() {
        PlayGameFragment fragment = this.fragment;
        ArrayList<ChatMessage2> messages = fragment.messages;
        ChatMessage2 message = new ChatMessage2();
        message.type = type;
        message.text = word;
        message.username = displayName;
        message.avatarUrl = userId;
        message.number = wordNumber;
        messages.add(message);
        fragment.adapter.notifyItemInserted(messages.size() - 1);
        boolean mine = type == 3;
        if (mine) {
            new PlayGameRunnable(fragment, 4).run();
            PlayGameFragment.updateTotalWords(fragment, wordNumber, animate);
        }
        fragment.keyboard.setNextChar(nextCharacter);
        PlayGameFragment.showNextCharHint(fragment, mine, word);
    }
}
