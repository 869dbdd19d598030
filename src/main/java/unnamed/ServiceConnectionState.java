/*
 * Per-component bookkeeping for a service connection: target component, a qt5 connection, a
 * connected flag, a queue of pending calls and a retry counter. It starts disconnected, with an
 * empty queue and zero retries.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;

    public qt5 connection;

    public boolean connected;

    public final ArrayDeque pendingCalls;

    public int retryCount;

    public ServiceConnectionState(ComponentName componentName) {
        this.connected = false;
        this.pendingCalls = new ArrayDeque<>();
        this.retryCount = 0;
        this.componentName = componentName;
    }
}
