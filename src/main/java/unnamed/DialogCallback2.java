/*
 * Single-method callback handed a MessageDialog together with a ButtonType.
 */
package unnamed;

public interface DialogCallback2 {
    void onDialogResult(MessageDialog dialog, ButtonType button);
}
