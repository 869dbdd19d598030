/*
 * Kotlin no-argument callback that closes the given QrCodeDialog; both variant branches do the
 * same dismiss and return Unit, so the stored variant does not change the outcome.
 */
package unnamed;

public final class DismissFragmentAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final QrCodeDialog dialog;

    public DismissFragmentAction(QrCodeDialog qrCodeDialog, int variant) {
        this.variant = variant;
        this.dialog = qrCodeDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}
