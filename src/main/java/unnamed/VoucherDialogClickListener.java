package unnamed;

import android.view.View;

/** The voucher sale dialog's buttons: kind 0 closes it; kind 1 hands over to its buy action, then closes it. */
public final class VoucherDialogClickListener implements View.OnClickListener {
    public final VoucherDialogFragment dialog;
    public final int kind;

    public VoucherDialogClickListener(VoucherDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1 && dialog.presenter != null) {
            dialog.presenter.onBuyClicked();
        }
        dialog.dismissAllowingStateLoss();
    }
}
