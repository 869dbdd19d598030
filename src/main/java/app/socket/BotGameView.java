/*
 * Callbacks that BotGameManager uses to display the game: word errors, player and bot words with
 * scores, intro text, the waiting state and round endings.
 */
package app.socket;

public interface BotGameView {
    void showWordError(String word, com.evvotec.englisheveryday.features.game.GameNotFoundException e);

    void showWordAccepted(String lastWord, int totalScore, boolean isTimeOut);

    void showWordText(String text);

    void showRoundResult(int result, int totalScore, int score);

    void showScore(int totalScore, int score);

    void showWord(String word, int totalScore);

    void showWaiting();
}
