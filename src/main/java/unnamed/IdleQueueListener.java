/*
 * Calls the host task's owner function each time the message queue goes idle. Returning true keeps
 * the handler registered.
 */
package unnamed;

import android.os.MessageQueue;

public final class IdleQueueListener implements MessageQueue.IdleHandler {
    public final DeferredStartTask host;

    public IdleQueueListener(DeferredStartTask host) {
        this.host = host;
    }

    @Override
    public final boolean queueIdle() {
        this.host.owner.invoke();
        return true;
    }
}
