/*
 * Callback for an on/off state change, plus a separate cancellation notice.
 */
package unnamed;

public interface ToggleCallback {
   void setActive(boolean active);

   void onCancel();
}
