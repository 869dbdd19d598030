package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

/** Kind 5 of {@link DispatchRunnable8}: no construction in the tree passes it, and it calls HostActivity.openPage, a member of
 * another host version. Kept as it stood; left out of the build. */
final class DispatchRunnable8Cases {
    // from DispatchRunnable8, public final void run()
    public final void run() {
        switch (this.kind) {
            case 5: {
                HostActivity hostActivity = (HostActivity) obj;
                boolean active = HostActivity.isActive;
                // The page number is one more than the value. For example, value 0 opens page 1.
                hostActivity.openPage(value + 1);
                return;
            }
        }
    }
}
