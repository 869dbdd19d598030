/*
 * Registry that maps each StreamStore's key to that store; DEFAULT is built from an
 * AppSessionManager and VocabRepository.ONE_ACTION.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry {
    public static final HandlerRegistry DEFAULT = new HandlerRegistry(new AppSessionManager(), VocabRepository.ONE_ACTION);
    public final ConcurrentHashMap handlersByKey = new ConcurrentHashMap();

    public HandlerRegistry(StreamStore... handlers) {
        for (StreamStore handler : handlers) {
            // A later handler with the same key replaces an earlier one; ConcurrentHashMap rejects
            // a null key with NullPointerException.
            handlersByKey.put(handler.getKey(), handler);
        }
    }
}
