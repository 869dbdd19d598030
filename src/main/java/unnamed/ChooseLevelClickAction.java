/*
 * Runs one of two actions for a level-video screen, picked by tag. Tag 0 goes through
 * UpgradeProHelper's lock check for the exerciseVideo feature, and any other tag opens a game on
 * the listener's activity.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

public final class ChooseLevelClickAction implements app.feature.VoidAction {
    public final int tag;
    public final LevelVideoClickListener listener;

    public ChooseLevelClickAction(LevelVideoClickListener levelVideoClickListener, int tag) {
        this.tag = tag;
        this.listener = levelVideoClickListener;
    }

    @Override
    public final void invoke() {
        switch (this.tag) {
            case 0:
                // The SwitchRunnable handed to the helper wraps the same listener with its own
                // tag, 23.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this.listener.activity, "exerciseVideo", new SwitchRunnable(this.listener, 23));
                return;
            default:
                ChooseLevelVideoActivity chooseLevelVideoActivity = this.listener.activity;
                // When isTypeGame is set the multiple-choice game opens; otherwise the typing game
                // opens. Both get the argument 4.
                if (chooseLevelVideoActivity.isTypeGame) {
                    ChooseLevelVideoActivity.openMultipleChoiceGame(chooseLevelVideoActivity, 4);
                    return;
                } else {
                    ChooseLevelVideoActivity.openTypingGame(chooseLevelVideoActivity, 4);
                    return;
                }
        }
    }
}
