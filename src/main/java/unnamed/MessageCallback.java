/*
 * Callback for text results: onMessage gets a message and onError an error description.
 */
package unnamed;

public interface MessageCallback {
    void onError(String str);

    void onMessage(String str);
}
