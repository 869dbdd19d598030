/*
 * Callbacks only: showWordChanged carries a whole turn handover (previous and next turn, room,
 * timeout, next word), while each other method signals one outcome.
 */
package listener;

import app.error.AppException;

/** What an online room tells its screen, through GamePresenter. */
public interface GameListener {
    void showWordAdded();

    void showWordRejected();

    void showWordError(String message);

    /**
     * Takes the app's AppException, unlike showWordError's plain message.
     */
    void showError(AppException error);

    void showMessage(String message);

    void showNewWord(int score, String word);

    void showRoundEnd();

    void showHint(String text);

    void showWordChanged(String previousTurn, String roomName, String adapterId, String turn, int timeout, String nextWord, long roomAvatarId);
}
