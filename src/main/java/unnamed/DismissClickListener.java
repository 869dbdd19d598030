package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

public final class DismissClickListener extends DebouncedClickListener {
    public final int mode;
    public final StreakTargetDialog dialog;

    /**
     * With mode 0, a click only dismisses the dialog. With any other mode, the selected target is
     * applied first.
     */
    public DismissClickListener(StreakTargetDialog dialog, int n) {
        this.mode = n;
        this.dialog = dialog;
    }

    @Override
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
