/*
 * Static factory methods that wire each presenter to its manager, each with a new GameTimer. A
 * room session gets a new PublicGameManager as its connection and fixed private-group settings. A
 * bot session gets a BotGameManager built from the given rule and bot.
 */
package game.session;

import app.socket.BotGameManager;
import app.socket.PublicGameManager;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import timer.GameTimer;
import listener.BotGameListener;
import listener.GameListener;

/**
 * Builds game session presenters.
 */
public class GameSessionFactory {

    public static PrivateGamePresenter createRoomSession(String roomId, GameListener view) {
        // PublicGameManager is passed where PrivateGamePresenter takes an OnlineRoomClient.
        return new PrivateGamePresenter(
                roomId,
                new PublicGameManager(),
                view,
                new GameTimer()
        );
    }

    public static BotGamePresenter createBotSession(
            BotGameListener listener,
            BotGame botGame,
            IBaseRuleGame rule
    ) {
        BotGameManager botGameManager = new BotGameManager(rule, botGame);
        return new BotGamePresenter(
                botGameManager,
                listener,
                new GameTimer()
        );
    }
}
