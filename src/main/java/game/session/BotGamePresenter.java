/*
 * Bridges a BotGameManager to a BotGameListener and a GameTimer. The manager calls back into the
 * BotGameView methods below. Each callback forwards to one listener method, and five of the seven
 * also drive the timer (stop, hide, finish, show or start). The public methods pass screen actions
 * the other way, into the manager. The constructor registers this object as the manager's view, so
 * callbacks can arrive as soon as it returns.
 */
package game.session;

import app.socket.BotGameManager;
import app.socket.BotGameView;
import com.evvotec.englisheveryday.features.game.GameNotFoundException;
import timer.GameTimer;
import listener.BotGameListener;

public class BotGamePresenter implements BotGameView {
    private BotGameManager game;
    private BotGameListener view;
    private GameTimer timer;

    public BotGamePresenter(BotGameManager game, BotGameListener view, GameTimer timer) {
        this.game = game;
        this.view = view;
        this.timer = timer;

        game.setView(this);
    }

    @Override
    public void showWordError(String word, GameNotFoundException error) {
        view.onResultMessage(error.getMessage());
        timer.stop();
    }

    @Override
    public void showWordAccepted(String word, int score, boolean next) {
        timer.hide();
        view.onBotWord(word, score, next);
    }

    @Override
    public void showWordText(String text) {
        view.onResultMessage(text);
    }

    @Override
    public void showRoundResult(int winner, int score1, int score2) {
        timer.finish();
        // A winner of 0 selects the time-out text and any other value selects the other text. Both
        // scores pass through unchanged; for example, winner 1 with scores 3 and 5 shows the
        // second text with 3 and 5.
        view.onGameOver(winner == 0 ? "Thua, het gio roi" : "hooooo", score1, score2);
    }

    @Override
    public void showScore(int botScore, int userScore) {
        timer.show();
        view.onGameWon(botScore, userScore);
    }

    @Override
    public void showWord(String word, int timeout) {
        view.onWordRejected(word, timeout);
        timer.start();
    }

    @Override
    public void showWaiting() {
        view.onUserTurn();
    }

    public void start() {
        // Cancels any pending advance in the manager first, then resets the timer.
        game.cancelAdvance();
        timer.reset();
    }

    public void pause() {
        // Skips the call when no timer was supplied.
        if (timer != null) {
            timer.pause();
        }
    }

    public void resume() {
        if (timer != null) {
            timer.resume();
        }
    }

    public void onReady() {

    }

    public void sendAnswer(String answer) {
        game.submitWord(answer);
    }

    public void leave() {
        game.reset();
    }
}
