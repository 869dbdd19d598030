/*
 * Exposes device, user and session identifiers as plain strings for callers.
 */
package unnamed;

public interface IdentifierProvider {

  String getDeviceId();

  String getUserId();

  String getSessionId();
}
