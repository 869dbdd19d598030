/*
 * Listener contract for a dialog that reports send, dismissal and cancellation as three separate
 * events.
 */
package app.feedback;

public interface FeedbackDialogListener {
    void onSend();

    void onDismissed();

    void onCancel();
}
