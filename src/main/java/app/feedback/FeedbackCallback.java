/*
 * Callback contract for a send, a dismissal, and an item choice passed as an int filter.
 */
package app.feedback;

public interface FeedbackCallback {
    void onSend();

    void onDismissed();

    void onItemSelected(int filter);
}
