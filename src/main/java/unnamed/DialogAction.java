/*
 * Callback that, when invoked, acts on a RatingPromptDialog by its action code: 0 dismisses it
 * allowing state loss, 1 records choice false, and any other code records true; it returns Unit in
 * every case.
 */
package unnamed;

public final class DialogAction extends Object implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final RatingPromptDialog dialog;

    public DialogAction(RatingPromptDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 1:
                this.dialog.recordChoice(false);
                break;
            default:
                this.dialog.recordChoice(true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
