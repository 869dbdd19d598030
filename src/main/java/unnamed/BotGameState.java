/*
 * Plain public-field holder for one bot game session's collaborators and progress counters, with
 * no logic or checks; anyone holding the reference can read or change it.
 */
package unnamed;

import android.os.Handler;

import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;

import java.util.ArrayList;

public final class BotGameState {
    public game.session.BotGamePresenter owner;

    public IBaseRuleGame rules;

    public BotGame bot;

    public Handler handler;

    public ArrayList players;

    public String word;

    public int round;

    public int turn;

    public int score;

    public int timeLimit;

    public DispatchTask lastAction;

    public BotGameState() {
        super();
    }
}
