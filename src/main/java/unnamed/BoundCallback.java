/*
 * Binds a target object to a Dispatcher, so that invoking this EventCallback calls the owner's
 * dispatch with the target, request and config.
 */
package unnamed;

public final class BoundCallback implements EventCallback {
    public final Dispatcher owner;
    public final Object target;

    public BoundCallback(Dispatcher dispatcher, Object instance) {
        this.owner = dispatcher;
        this.target = instance;
    }

    @Override
    public final void invoke(Request request, AdConfig2 config) {
        this.owner.dispatch(this.target, request, config);
    }
}
