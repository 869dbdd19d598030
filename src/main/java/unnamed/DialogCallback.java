/*
 * Declares three no-argument callbacks for a dialog's cancel, close and confirm outcomes.
 */
package unnamed;

public interface DialogCallback {
    void onCancel();

    void onClose();

    void onConfirm();
}
