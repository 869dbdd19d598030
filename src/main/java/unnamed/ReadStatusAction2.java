/*
 * Action bound to a task and a text, working on the ReadStatusDetailActivity kept in the task's
 * second holder: mode 0 goes through the upgrade helper's locked-feature dialog, and any other
 * mode looks the text up directly.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

public final class ReadStatusAction2 implements Action2 {
    public final int mode;
    public final CallbackTask3 task;
    public final String text;

    public ReadStatusAction2(CallbackTask3 task, String text, int mode) {
        this.mode = mode;
        this.task = task;
        this.text = text;
    }

    @Override
    public final void invoke() {
        switch (mode) {
            case 0:
                // The helper gets the feature name translateCluster and a TaskRunnable6 built from
                // the same task and text.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked((ReadStatusDetailActivity) ((TypedHolder2) this.task.second).second, "translateCluster", new TaskRunnable6(7, this.task, this.text));
                return;
            default:
                ReadStatusDetailActivity.lookUpWord((ReadStatusDetailActivity) ((TypedHolder2) this.task.second).second, this.text, "GLOSBE_KEY_sample_1122");
                return;
        }
    }
}
