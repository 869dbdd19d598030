/*
 * Lists two app event kinds: mobile install and custom app events.
 */
package unnamed;

public enum AppEventType {
   MOBILE_INSTALL_EVENT,
   CUSTOM_APP_EVENTS;

   private AppEventType() {
   }
}
