package unnamed;

import app.feature.UpgradeProHelper;
public final class SelveBexAction implements app.feature.VoidAction {
    public final int type;
    public final TutorActionClickListener target;
    public final String value;

    public SelveBexAction(TutorActionClickListener host, String value, int type) {
        this.type = type;
        this.target = host;
        this.value = value;
    }

    @Override
    public final void invoke() {
        // Type 0 opens the addSelveBex feature with a pending action that carries the value; any
        // other type submits the value as words to the import fragment directly.
        switch (this.type) {
            case 0:
                UpgradeProHelper helper = UpgradeProHelper.getInstance();
                TutorActionClickListener hostB = this.target;
                helper.showUpgradeDialogIfLocked(hostB.fragment.getContext(), "addSelveBex", new PendingAction(11, hostB, this.value));
                return;
            default:
                ImportVocabFragment.submitWords(this.target.fragment, this.value);
                return;
        }
    }
}
