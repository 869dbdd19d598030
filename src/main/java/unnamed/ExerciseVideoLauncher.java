/*
 * VoidAction bound to a LevelVideoClickListener's activity. Kind 0 routes the exercise video
 * through the upgrade helper, and any other kind opens a game on the activity.
 */
package unnamed;

import app.feature.UpgradeProHelper;

import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

public final class ExerciseVideoLauncher implements app.feature.VoidAction {
    public final int kind;
    public final LevelVideoClickListener host;

    public ExerciseVideoLauncher(LevelVideoClickListener levelVideoClickListener, int i) {
        this.kind = i;
        this.host = levelVideoClickListener;
    }

    @Override // app.feature.VoidAction
    public final void invoke() {
        switch (this.kind) {
            case 0:
                // Hands the host activity, the "exerciseVideo" tag and a SwitchRunnable built with
                // 26 to the upgrade helper as the follow-up action.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this.host.activity, "exerciseVideo", new SwitchRunnable(this.host, 26));
                return;
            default:
                ChooseLevelVideoActivity activity = this.host.activity;
                // isTypeGame chooses between the multiple-choice game and the typing game. Both
                // are given the same argument, 2.
                if (activity.isTypeGame) {
                    ChooseLevelVideoActivity.openMultipleChoiceGame(activity, 2);
                    return;
                } else {
                    ChooseLevelVideoActivity.openTypingGame(activity, 2);
                    return;
                }
        }
    }
}
