/*
 * Non-blocking lock over a shared state object: status 0 means free and -1 means held, and both
 * the check and the change happen under the state's monitor.
 */
package unnamed;

public final class MonitorLockStrategy extends LockStrategy {
    @Override
    public final boolean tryAcquire(LockState state) {
        synchronized (state) {
            if (state.status != 0) {
                return false;
            }
            state.status = -1;
            return true;
        }
    }

    @Override
    public final void release(LockState state) {
        synchronized (state) {
            state.status = 0;
        }
    }
}
