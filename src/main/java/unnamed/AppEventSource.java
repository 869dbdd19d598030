/*
 * Combines the event-source and message-channel contracts and exposes one shared default source
 * instance.
 */
package unnamed;

public interface AppEventSource extends EventSource, MessageChannel {
    final DefaultAppEventSource DEFAULT_SOURCE = DefaultAppEventSource.INSTANCE;
}
