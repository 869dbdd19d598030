/*
 * Callback interface with one dismissal hook and one error hook taking a message.
 */
package unnamed;

public interface EventSink2 {
    void onDismiss();

    void onError3(String message);
}
