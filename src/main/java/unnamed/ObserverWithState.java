/*
 * Delivers a lifecycle event to one observer while tracking its state. During the callback, state
 * holds the lower of the old and target states. It becomes the target only after the observer
 * returns.
 */
package unnamed;

public final class ObserverWithState {
    public StateChangeListener observer;
    public LifecycleState state;

    public final void dispatchEvent(StateOwner owner, StateChangeEvent event) {
        LifecycleState newState = event.getTargetState();
        LifecycleState state3 = this.state;
        if (newState.compareTo(state3) < 0) {
            state3 = newState;
        }
        this.state = state3;
        this.observer.onStateChanged(owner, event);
        this.state = newState;
    }
}
