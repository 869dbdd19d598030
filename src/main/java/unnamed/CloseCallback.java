/*
 * Callback interface with a single no-argument close notification.
 */
package unnamed;

public interface CloseCallback {
    void onClose();
}
