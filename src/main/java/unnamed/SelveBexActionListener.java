/*
 * Forwards a click to the presenter's packActionListener with the pack bound at construction:
 * action 0 calls onPrimaryAction, and any other value calls onSecondaryAction.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.entities.SelveBex;

public final class SelveBexActionListener extends ClickListenerBase {
    public final int action;
    public final PackAdapter presenter;
    public final SelveBex pack;

    public SelveBexActionListener(PackAdapter presenter, SelveBex pack, int action) {
        this.action = action;

        this.presenter = presenter;
        this.pack = pack;
    }

    @Override // unnamed.ClickListenerBase
    public final void onClick2(View view) {
        switch (this.action) {
            case 0:

                // The listener is read from the presenter at click time, so a replaced listener
                // receives later clicks.
                this.presenter.packActionListener.onPrimaryAction(this.pack);
                return;
            default:

                this.presenter.packActionListener.onSecondaryAction(this.pack);
                return;
        }
    }
}
