package listener;

/** What a game against the bot tells its screen (GameFragment), through BotGamePresenter. */
public interface BotGameListener {
    void onBotWord(String word, int botWin, boolean forceFinished);

    void onUserTurn();

    void onWordRejected(String word, int botWin);

    void onResultMessage(String msg);

    void onWordAccepted(String word);

    void onGameWon(int playerEarned, int botEarned);

    void onGameOver(String word, int playerEarned, int botEarned);
}
