package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.header.HeaderUpgradeButton;

/**
 * A single click listener used for two kinds of target, with the action chosen at construction.
 * Action 0 treats the target as a HeaderUpgradeButton and hands its product to onTap. Any other
 * value treats the target as a HostActivity and shuts the app down.
 */
public final class UpgradeOrExitClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public UpgradeOrExitClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HeaderUpgradeButton target = (HeaderUpgradeButton) this.target;
                Product product = target.target;
                // A click does nothing when the button has no product or no onTap callback.
                if (product != null) {
                    Function1 onTap = target.onTap;
                    if (onTap != null) {
                        onTap.invoke(product);
                        return;
                    }
                    return;
                }
                return;
            default:
                // For any non-zero action the target must be a HostActivity, or this cast throws
                // ClassCastException.
                Activity activity = (HostActivity) this.target;
                boolean isUserLoginShown = HostActivity.bottomTipShown;
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, and System.exit(0) then ends the process itself.
                activity.finishAffinity();
                System.exit(0);
                return;
        }
    }
}
