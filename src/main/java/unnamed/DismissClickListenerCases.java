package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

/** The streak-target dialog role of {@link DismissClickListener} (its dialog constructor, modes 0 and default): the shrinker
 * gave one name to it and to the home items' click listener. StreakTargetDialog and StreakUpdatedEvent are declared by no
 * file of the tree, and no construction passes a dialog (BlogHomeItemView passes 0, WriterStatusItemView 10 and 11, both
 * with their own view). Kept as it stood; left out of the build. */
final class DismissClickListenerCases {
    public final int mode;
    public final StreakTargetDialog dialog;

    /**
     * With mode 0, a click only dismisses the dialog. With any other mode, the selected target is
     * applied first.
     */
    public DismissClickListenerCases(StreakTargetDialog dialog, int n) {
        this.mode = n;
        this.dialog = dialog;
    }

    public final void onClick6(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            default: {
                // The target is set before updateStreak2 so the update sees the new value. The
                // dialog is dismissed whether or not a callback exists.
                if (this.dialog.callback != null) {
                    StreakManager streakManager = StreakManager.getInstance();
                    streakManager.targetSeconds = this.dialog.selectedSeconds;
                    streakManager.updateStreak2(true);
                    EventBus.getDefault().post(new StreakUpdatedEvent());
                    this.dialog.callback.onTargetChanged();
                }
                this.dialog.dismiss();
                return;
            }
        }
    }
}
