/*
 * Connects a SoloGameManager to a RuleGameListener and a GameTimer. The constructor registers this
 * object as the manager's callback. Every GameRuleView callback except onRoomLeft then forwards
 * its data to one listener method. The room error, word failure and result callbacks also move the
 * timer. The public methods send player actions back to the manager, and restart tears down the
 * session by leaving the room, unregistering listeners and resetting the timer, in that order.
 */
package game.session;

import app.error.AppException;
import app.socket.GameRuleView;
import app.socket.SoloGameManager;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.GameNotFoundException;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import timer.GameTimer;
import listener.RuleGameListener;

public class RuleGamePresenter implements GameRuleView {
    private SoloGameManager manager;
    private RuleGameListener view;

    private GameTimer timer;

    public RuleGamePresenter(SoloGameManager manager, RuleGameListener view, GameTimer timer) {
        this.manager = manager;
        this.view = view;
        this.timer = timer;

        manager.setCallback(this);
    }

    @Override
    public void onRoomJoined(String roomId, String speed) {
        view.showRoomJoined();
    }

    @Override
    public void onRoomLeft(String roomId, String speed) {

    }

    @Override
    public void onRoomError(String roomId, String message) {
        view.showRoomError(message);
        // After the error is shown, the timer is started.
        timer.start();
    }

    @Override
    public void onRuleReady() {
        view.showRuleReady();
    }

    @Override
    public void onRuleError(String message, AppException error) {
        view.showRuleError(error);
    }

    @Override
    public void onWordFailed(String roomId, String message, GameNotFoundException error) {
        // The listener gets the exception's message, not the message argument, and the timer is
        // stopped.
        view.showMessage(error.getMessage());
        timer.stop();
    }

    @Override
    public void onRuleStart() {
        view.showRuleStart();
    }

    @Override
    public void onRuleEnd() {
        // The time-up text is read from the app's string resources through the App singleton, so
        // App.getInstance() must be available when this runs.
        view.showRuleEnd(App.getInstance().getString(R.string.time_up));
    }

    @Override
    public void onRoomInfo(String roomId, String speed,
                           String adapterId,
                           String type,
                           String rule,
                           int numberOfPlayer,
                           int numberOfOutPlayer,
                           String ownerId,
                           long roomAvatarId) {
        // roomId and roomAvatarId are not passed on, and type moves to the first position in the
        // listener's argument order.
        view.showRoomInfo(type, speed, adapterId, rule, numberOfPlayer, numberOfOutPlayer, ownerId);
    }

    @Override
    public void onRuleSet(String inits,
                          String mode,
                          IBaseRuleGame ruleGame,
                          int second) {
        view.showRuleSet(inits, mode, ruleGame, second);
    }

    @Override
    public void onRuleResult(int score,
                             int numberOfRemainingPlayer,
                             int isOut) {
        // isOut 1 and 0 both show the timer and -1 finishes it. Any other value leaves the timer
        // alone; for example, isOut 2 only reaches showRuleResult. The listener is called in every
        // case.
        if (isOut == 1) {
            timer.show();
        } else if (isOut == -1) {
            timer.finish();
        } else if (isOut == 0) {
            timer.show();
        }

        view.showRuleResult(score, numberOfRemainingPlayer, isOut);
    }

    @Override
    public void onWordSubmitted(String message, int code) {
        view.showWordSubmitted(message, code);
    }

    @Override
    public void onRuleTyping(String currentWord,
                             String currentCharacter,
                             String nextCharacter) {
        view.showRuleTyping(currentWord, currentCharacter, nextCharacter);
    }

    public void sendReady() {
        // Readiness is sent to the manager as an add-word timeout.
        manager.sendAddWordTimeout();
    }

    /**
     * Send answer text to socket manager.
     *
     * @param answer user submitted word
     */
    public void sendAnswer(String answer) {
        manager.addWord(answer);
    }

    public void sendInvite(String message, String adapterId, boolean canInvite) {
        // All three arguments pass unchanged to manager.joinRoom.
        manager.joinRoom(message, adapterId, canInvite);
    }

    public void startRound() {
        manager.cancelGame();
    }

    public void stopRound() {
        manager.cancelMatching();
    }

    /**
     * Reset and leave current round.
     */
    public void restart() {
        // Exits the room before unregistering listeners, and only then resets the timer.
        manager.exitRoom();
        manager.unregisterListeners();
        timer.reset();
    }

    /**
     * Pause active timer.
     */
    public void pauseTimer() {
        if (timer != null) {
            timer.pause();
        }
    }

    /**
     * Resume active timer.
     */
    public void resumeTimer() {
        if (timer != null) {
            timer.resume();
        }
    }

    public void requestBoard() {
        // Asks for the board by sending a typing notice through the manager.
        manager.sendTyping();
    }
}
