package unnamed;

import app.presenter.BaseDataSource;

import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

/**
 * The video game screen that RoomRequestLauncher loads for: kind 0 the multiple-choice game, 1 the typing
 * game. The request's own success and failure callbacks fill the screen; this view only reports whether the
 * screen still stands and shows its subtitle state views while loading or failed.
 */
public final class GameState implements ValueCallback2 {
    public final Object target;
    public final int kind;

    public GameState(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private ViewStateHolder stateViews() {
        return kind == 0 ? ((ActivityVideoMutilChoiceGame) target).toolbarController
                : ((ActivityVideoTypeWordGame) target).dictController;
    }

    @Override
    public boolean isAdded() {
        return kind == 0 ? !((ActivityVideoMutilChoiceGame) target).isActivityGone()
                : !((ActivityVideoTypeWordGame) target).isScreenGone();
    }

    @Override
    public boolean isEmpty2() {
        return true;
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
            stateViews().showLoading();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void refresh2() {
    }

    @Override
    public void showError(String err) {
        if (isAdded()) {
            stateViews().showError(2);
        }
    }

    @Override
    public void onValueReady(BaseDataSource request) {
    }
}
