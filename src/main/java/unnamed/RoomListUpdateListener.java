/*
 * Reacts to a data change on a RoomListFragment in one of two modes. Mode 0 shows the online
 * indicator with the online-user count from the fragment's room-detail response. Any other mode
 * reads the room list from the fragment's request and opens a game: with no rooms it joins room
 * public_1, with one room it joins that room, and with several it shows a dialog so the user can
 * choose.
 */
package unnamed;

import app.presenter.DataChangeListener;
import app.presenter.SingleDataSource;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.RoomDetail;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleNothing;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

public final class RoomListUpdateListener implements DataChangeListener {
    public final int mode;
    public final RoomListFragment fragment;

    public RoomListUpdateListener(RoomListFragment roomListFragment, int mode) {
        this.mode = mode;
        this.fragment = roomListFragment;
    }

    @Override
    public final void onDataChanged() {
        final RoomListFragment roomListFragment = this.fragment;
        switch (mode) {
            case 0:
                roomListFragment.onlineView.setVisibility(0);
                // The count is turned into text by concatenating it with an empty string, because
                // setText with an int would treat the number as a resource id.
                roomListFragment.onlineCountView.setText("" + ((RoomDetailResponse) roomListFragment.dataHolder.response).getData().getOnlineUserNumber());
                return;
            default:
                SingleDataSource request = roomListFragment.request;
                // Without a request or a result nothing happens; the same holds below when
                // getGameRooms returns null.
                if (request == null || request.getResult2() == null) {
                    return;
                }
                RoomListResponse roomListResponse = (RoomListResponse) request.getResult2();
                if (roomListResponse.getGameRooms() != null) {
                    ArrayList<RoomDetail> gameRooms = roomListResponse.getGameRooms();
                    if (gameRooms.size() <= 1) {
                        if (gameRooms.size() == 1) {
                            BaseRuleGame ruleNothing = new RuleNothing();
                            // A room with no rule plays with RuleNothing, the same rule used for
                            // the fallback room.
                            if (gameRooms.get(0).getRule() != null) {
                                ruleNothing = gameRooms.get(0).getRule().toGameRule();
                            }
                            FragmentManager parentFragmentManager = roomListFragment.getParentFragmentManager();
                            // Both transactions add rather than replace, so the list fragment
                            // stays underneath the game, and addToBackStack lets the back button
                            // return to it. commit is applied later and throws
                            // IllegalStateException if the manager's state has already been saved.
                            FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                            transaction.add(R.id.container, PlayGameFragment.newInstance(gameRooms.get(0).getRoomId(), ruleNothing, UserSession.getUserId()), "PlayGameFragment");
                            transaction.addToBackStack(null);
                            transaction.commit();
                            return;
                        }
                        FragmentManager parentFragmentManager2 = roomListFragment.getParentFragmentManager();
                        FragmentTransaction transaction2 = FragmentTransactionHelper.beginAnimated(parentFragmentManager2, parentFragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
                        // An empty room list falls back to this fixed room id with no rule.
                        transaction2.add(R.id.container, PlayGameFragment.newInstance("public_1", new RuleNothing(), UserSession.getUserId()), "PlayGameFragment");
                        transaction2.addToBackStack(null);
                        transaction2.commit();
                        return;
                    }
                    RoomSelectDialogFragment roomSelectDialogFragment = new RoomSelectDialogFragment();
                    Bundle bundle = new Bundle();
                    // The rooms go to the dialog through its arguments under EXTRA_ROOM_DATA, so
                    // they survive re-creation of the dialog.
                    bundle.putParcelableArrayList("EXTRA_ROOM_DATA", gameRooms);
                    roomSelectDialogFragment.setArguments(bundle);
                    roomSelectDialogFragment.callback = new PayloadHolder2(this, 11);
                    roomSelectDialogFragment.show(roomListFragment.getParentFragmentManager(), "dialogSelectGameRoomFragment");
                    return;
                }
                return;
        }
    }
}
