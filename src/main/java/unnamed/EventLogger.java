/*
 * Contract for logging timestamped named events, flushing them and reporting a session id.
 */
package unnamed;

public interface EventLogger {
    void logEvent(long timestamp, String eventName);

    void flush();

    String getSessionId();
}
