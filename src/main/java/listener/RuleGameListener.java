package listener;

import app.error.AppException;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;

/**
 * The screen of a rule game, as RuleGamePresenter drives it: each call relays one event of the
 * game socket (SoloGameManager) to the view.
 */
public interface RuleGameListener {
    /** Someone in the room is typing. */
    void showRoomJoined();

    /** The word sent was accepted; the turn passes. */
    void showRoomError(String message);

    void showRuleReady();

    void showRuleError(AppException error);

    /** The word sent was rejected, with the reason. */
    void showMessage(String message);

    /** The opponent cancelled the game. */
    void showRuleStart();

    void showRuleEnd(String message);

    /** A word was added to the board: who added it, both scores and the next character. */
    void showRoomInfo(String displayName, String word, String wordId, String userId, int point, int opponentPoint, String nextCharacter);

    void showRuleSet(String userId, String displayName, IBaseRuleGame rule, int startDelaySeconds);

    void showRuleResult(int point, int opponentPoint, int result);

    /** Matching started; the server answers within delaySeconds. */
    void showWordSubmitted(String message, int delaySeconds);

    /** The game (or the next turn) starts: whose turn it is and the character to start from. */
    void showRuleTyping(String roomId, String nextUserId, String nextCharacter);
}
