/*
 * LRU cache of Result2 values, sized by each value's getSize. When an entry is removed and a
 * listener is set, the resource goes to the listener's ThrottleGate. If the gate is busy, the
 * resource is posted as message 1 to the gate's handler. Otherwise process runs at once with busy
 * set around the call, so a removal triggered during processing is deferred rather than run
 * recursively.
 */
package unnamed;

import android.os.Handler;

public final class ThrottledDispatcher extends LruCache {
    public ThrottleListener listener;

    public ThrottledDispatcher(int size) {
        super(size);
    }

    @Override
    public final int sizeOf(Object value) {
        return ((Result2) value).getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object value) {
        DigestUpdatable uri = (DigestUpdatable) key;
        Result2 resource = (Result2) value;
        ThrottleListener listener = this.listener;
        if (listener != null) {
            // With a listener set, removals must happen on the main thread, because busy is
            // guarded only by main-thread confinement.
            ThreadChecker.assertMainThread();
            ThrottleGate gate = (ThrottleGate) listener.gate;

            ThreadChecker.assertMainThread();
            if (gate.busy) {
                ((Handler) gate.handler).obtainMessage(1, resource).sendToTarget();
                return;
            }
            gate.busy = true;
            resource.process();
            gate.busy = false;
        }
    }
}
