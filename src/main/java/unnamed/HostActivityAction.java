/*
 * Callback bound to a HostActivity whose action depends on which constructor built it. The
 * (activity, flag) constructor sets kind 0, which shows a pending mission badge with a runnable
 * that carries the flag. The (flag, activity) constructor sets kind 1, which tells the activity
 * the rating quiz finished, but only when the flag is true.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

public final class HostActivityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final boolean flag;

    public final HostActivity activity;

    public HostActivityAction(HostActivity hostActivity, boolean bl) {
        this.kind = 0;
        this.activity = hostActivity;
        this.flag = bl;
    }

    public HostActivityAction(boolean bl, HostActivity hostActivity) {
        this.kind = 1;
        this.flag = bl;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        int i = kind;

        switch (i) {
            // Reached for kind 1, the only other value the constructors set.
            default: {
                boolean shown = HostActivity.bottomTipShown;
                if (flag) {
                    activity.notifyRatingQuizFinished();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                boolean shown = HostActivity.bottomTipShown;

                MissionManager.showPendingBadgeWithDefaults(activity, new ViewActionRunnable(4, activity, flag), 4);

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
