package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evvotec.englisheveryday.features.game.RankingGameFragment;
import com.new4english.learnenglish.R;

/**
 * The game screen's ranking drawer (ActionClickListener2 kind 1), as WordChainFragment.setupDrawer:
 * the ranking of the room loads when the drawer goes from closed to open; stateFlag keeps the
 * drawer's open state.
 */
public final class DrawerCloseListener implements DrawerLayout.DrawerListener {
    public final PlayGameFragment game;

    public DrawerCloseListener(PlayGameFragment game) {
        this.game = game;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (!game.stateFlag) {
            ((RankingGameFragment) game.getChildFragmentManager().findFragmentById(R.id.nav_view)).loadRanking(game.roomId);
        }
        game.stateFlag = true;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        game.stateFlag = false;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
