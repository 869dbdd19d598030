/*
 * Non-reentrant try-lock over an int field reached through the updater, where 0 means free and -1
 * means held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CasFieldLock extends LockStrategy {
    public final AtomicIntegerFieldUpdater stateUpdater;

    public CasFieldLock(AtomicIntegerFieldUpdater stateUpdater) {
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final boolean tryLock(LockState lockState) {
        // Succeeds only when the field is 0, so a second tryLock while the lock is held returns
        // false.
        return this.stateUpdater.compareAndSet(lockState, 0, -1);
    }

    @Override
    public final void unlock(LockState lockState) {
        // Writes 0 without checking the current value or which caller holds the lock.
        this.stateUpdater.set(lockState, 0);
    }
}
