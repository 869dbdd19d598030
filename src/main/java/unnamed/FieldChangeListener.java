package unnamed;

/** The voucher sale dialog's buy action (VoucherDialogFragment.presenter), set by the screen that opens it. */
public interface FieldChangeListener {
    void onBuyClicked();
}
