/*
 * Callbacks for a rule-based game room: joining, leaving and room errors, and the ready, start and
 * end stages of a rule. They also cover room details, the chosen rule with its timer, results,
 * submitted words and other players typing. Errors arrive as AppException or, for a failed word,
 * GameNotFoundException.
 */
package app.socket;

import app.error.AppException;

import com.evvotec.englisheveryday.features.game.GameNotFoundException;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;

public interface GameRuleView {
    void onRoomJoined(String roomId, String message);

    void onRoomLeft(String roomId, String message);

    void onRoomError(String roomId, String message);

    void onRuleError(String roomId, AppException e);

    void onRuleReady();

    void onRuleStart();

    void onRuleEnd();

    void onRoomInfo(String roomId, String ownerId, String ownerName, String ruleId, String ruleName,
                    int players, int maxPlayers, String createdBy, long createdAt);

    void onRuleSet(String roomId, String ruleName, IBaseRuleGame rule, int timer);

    void onRuleResult(int wordCount, int status, int winners);

    void onWordSubmitted(String word, int nextCharacter);

    void onRuleTyping(String roomId, String userId, String displayName);

    void onWordFailed(String roomId, String word,
                      GameNotFoundException e);
}
