/*
 * Forwards events from an online room connection to a GameListener and keeps a GameTimer in step
 * with them. The constructor stores the room and session settings, then registers itself as the
 * connection's MultiplayerGameView. Each incoming callback calls one listener method, and three of
 * them (word error, word failure and word change) also start, stop or hide the timer. The public
 * methods work the other way, sending room actions for the stored roomId over the connection.
 */
package game.session;

import app.analytics.AccountUtils;
import app.error.AppException;
import app.socket.MultiplayerGameView;
import app.socket.OnlineRoomClient;
import com.evvotec.englisheveryday.features.game.GameMode;
import com.evvotec.englisheveryday.features.game.GameNotFoundException;
import com.evvotec.englisheveryday.features.game.GameRuleType;
import com.evvotec.englisheveryday.features.game.RoomSortType;
import timer.GameTimer;
import listener.GameListener;

public class GamePresenter implements MultiplayerGameView {
    private GameMode mode;
    private GameRuleType rule;
    private GameListener view;
    private OnlineRoomClient connection;
    private String roomId;
    private GameTimer timer;
    private String userName;
    private RoomSortType speedRule;

    public GamePresenter(String roomId, String userName, GameMode mode, GameRuleType rule, RoomSortType speedRule, OnlineRoomClient connection, GameListener view, GameTimer timer) {
        this.roomId = roomId;
        this.userName = userName;
        this.mode = mode;
        this.rule = rule;
        this.speedRule = speedRule;
        this.connection = connection;
        this.view = view;
        this.timer = timer;

        // Registers itself as the connection's view, so callbacks can arrive as soon as the
        // constructor returns and before any subclass constructor body runs.
        connection.setView(this);
    }

    @Override
    public void onWordAdded(String roomId, String word) {
        view.showWordAdded();
    }

    @Override
    public void onWordRejected(String roomId, String word) {
        view.showWordRejected();
    }

    @Override
    public void onWordError(String roomId, String message) {
        view.showWordError(message);
        // After the error message is shown, the timer is started again.
        timer.start();
    }

    @Override
    public void onJoinFailed(String roomId, AppException error) {
        view.showError(error);
    }

    @Override
    public void onWordFailed(String roomId, String message, GameNotFoundException error) {
        // The listener gets the exception's message, not the message argument.
        view.showMessage(error.getMessage());
        timer.stop();
    }

    @Override
    public void onNewWord(int score, String word) {
        view.showNewWord(score, word);
    }

    @Override
    public void onRoundEnd() {
        view.showRoundEnd();
    }

    @Override
    public void onHint(String text) {
        view.showHint(text);
    }

    @Override
    public void onWordChanged(String roomId,
                              String roomName,
                              String adapterId,
                              String previousTurn,
                              String turn,
                              int timeout, String nextWord, long roomAvatarId) {
        // The timer is hidden only when the new turn belongs to someone other than
        // AccountUtils.getUserId2(); on the user's own turn it is left as it is. turn must not be
        // null, since equals is called on it.
        if (!turn.equals(AccountUtils.getUserId2())) {
            timer.hide();
        }
        view.showWordChanged(previousTurn, roomName, adapterId, turn, timeout, nextWord, roomAvatarId);
    }

    public void leaveRoom() {
        // Exits the room before disconnecting, so the exit is sent while the connection is still
        // up. The timer is reset last.
        connection.exitRoom(roomId);
        connection.disconnect();
        timer.reset();
    }

    public void requestRoomInfo() {
        connection.joinRoom(roomId);
    }

    public void pauseTimer() {
        // Skips the call when no timer was supplied; resumeTimer does the same.
        if (timer != null) {
            timer.pause();
        }
    }

    public void resumeTimer() {
        if (timer != null) {
            timer.resume();
        }
    }

    public void startGame() {
        // Only sends a typing notice for the room; the timer is not touched here.
        connection.sendTyping(roomId);
    }

    public void sendChat(String word) {
        connection.addWord(roomId, word);
    }

    public void findMatch() {
        connection.refresh();
    }
}
