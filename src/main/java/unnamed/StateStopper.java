/*
 * Marks a StoppableState stopped under the state's own lock, then calls notifyChanged after
 * releasing it.
 */
package unnamed;

public final class StateStopper {
    public final StoppableState target;

    public StateStopper(StoppableState state) {
        this.target = state;
    }

    public final void stop() {
        StoppableState state = this.target;
        synchronized (state) {
            state.stopped = true;
        }
        this.target.notifyChanged();
    }
}
