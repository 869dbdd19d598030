/*
 * Menu click action whose $arity picks the behaviour: 0 asks the upgrade helper to show its dialog
 * for a locked feature, passing a SwitchRunnable built from the owner, and any other value sends
 * the user's message from the owner's fragment.
 */
package unnamed;

import app.feature.UpgradeProHelper;
public final class ChatGptMenuAction implements Action2 {

    public final int $arity;
    public final ClickListener owner;

    public ChatGptMenuAction(ClickListener clickListener, int i) {
        this.$arity = i;
        this.owner = clickListener;
    }

    @Override
    public final void invoke() {
        switch (this.$arity) {
            case 0:
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this.owner.fragment.requireContext(), "chatGPT", new SwitchRunnable(this.owner, 19));
                return;
            default:
                ChatGptFragment.sendUserMessage(this.owner.fragment);
                return;
        }
    }
}
