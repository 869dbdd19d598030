/*
 * Subscribes an observer to the upstream single through BaseAdapter2's scalar shortcut when that
 * succeeds, and otherwise wraps the observer with the predicate in a MapperObserver before
 * subscribing upstream.
 */
package unnamed;

public final class FilteredObserver extends Single2 {

    public final UpstreamSingle upstream;
    public final DelegatingCallback predicate;

    public FilteredObserver(UpstreamSingle upstream, DelegatingCallback predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        Single2 upstream = this.upstream;
        DelegatingCallback predicate = this.predicate;
        if (!BaseAdapter2.tryScalarSubscribe(upstream, predicate, observer)) {
            upstream.subscribe(new MapperObserver(observer, predicate));
        }
    }
}
