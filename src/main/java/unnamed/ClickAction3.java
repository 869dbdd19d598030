/*
 * Picks by kind between two actions on the ChatGptFragment held in owner.target: sending the user
 * message, or the upgrade-dialog check.
 */
package unnamed;

import app.feature.UpgradeProHelper;
public final class ClickAction3 implements Action2 {
    public final int kind;
    public final EditorActionListener owner;

    public ClickAction3(EditorActionListener editorActionListener, int n) {
        this.kind = n;
        this.owner = editorActionListener;
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            default: {
                ChatGptFragment.sendUserMessage((ChatGptFragment) this.owner.target);
                return;
            }
            // Kind 0 falls out of the switch to the call below; every other kind returns after
            // sending.
            case 0:
        }
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(((ChatGptFragment)this.owner.target).requireContext(), "chatGPT", new SwitchRunnable(this.owner, 20));
    }
}
