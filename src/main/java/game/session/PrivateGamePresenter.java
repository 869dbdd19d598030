/*
 * A GamePresenter whose user id comes from AccountUtils.getUserId2(), with mode, rule and sort
 * type fixed to PRIVATE_GROUP, BEGIN_END_CHARACTER and BY_SPEED. Callers supply only the room,
 * connection, listener and timer.
 */
package game.session;

import app.analytics.AccountUtils;
import app.socket.OnlineRoomClient;
import com.evvotec.englisheveryday.features.game.GameMode;
import com.evvotec.englisheveryday.features.game.GameRuleType;
import com.evvotec.englisheveryday.features.game.RoomSortType;
import timer.GameTimer;
import listener.GameListener;

public class PrivateGamePresenter extends GamePresenter {
    public PrivateGamePresenter(String roomId, OnlineRoomClient connection, GameListener view, GameTimer timer) {
        super(roomId, AccountUtils.getUserId2(), GameMode.PRIVATE_GROUP, GameRuleType.BEGIN_END_CHARACTER, RoomSortType.BY_SPEED, connection, view, timer);
    }
}
