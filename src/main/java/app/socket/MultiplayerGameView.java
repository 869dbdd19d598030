/*
 * Callbacks that PublicGameManager drives from socket events: typing, word outcomes, join and word
 * failures, a new word position with its next character, round end, hints and word changes. The
 * manager passes an empty roomId in every call.
 */
package app.socket;

import app.error.AppException;

import com.evvotec.englisheveryday.features.game.GameNotFoundException;

public interface MultiplayerGameView {
    void onWordAdded(String roomId, String wordId);

    void onWordRejected(String roomId, String wordId);

    void onWordError(String roomId, String wordId);

    void onJoinFailed(String roomId, AppException e);

    void onWordFailed(String roomId, String word,
                      GameNotFoundException e);

    void onNewWord(int wordNumber, String nextCharacter);

    void onRoundEnd();

    void onHint(String hint);

    void onWordChanged(String roomId, String word, String wordId,
                       String displayName, String userId, int wordNumber,
                       String nextCharacter, long createdAt);
}
