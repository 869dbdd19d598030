/*
 * Binds a dispatcher and one argument, so each accept forwards its sink and timeline to that
 * dispatcher's dispatch together with the bound argument.
 */
package unnamed;

public final class BoundAction implements PairConsumer {
    public final EventDispatcher owner;
    public final Object arg;

    public BoundAction(EventDispatcher eventDispatcher, Object obj) {
        this.owner = eventDispatcher;
        this.arg = obj;
    }

    @Override // unnamed.PairConsumer
    public final void accept(EventSink eventSink, Timeline timeline) {
        this.owner.dispatch(this.arg, eventSink, timeline);
    }
}
