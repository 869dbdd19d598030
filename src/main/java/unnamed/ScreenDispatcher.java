/*
 * Wraps a Single2 source and, chosen by variant, subscribes the downstream Observer through a map,
 * filter-or-map or flat-map subscriber built around the Transformer2.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class ScreenDispatcher extends RequestHolder {
    public final int variant;
    public final Transformer2 source;

    public ScreenDispatcher(Single2 source, Transformer2 mapper, int n) {
        super(source);
        this.variant = n;
        this.source = mapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // Variant 0 maps, 1 filters or maps, and any other value flat-maps.
        switch (this.variant) {
            case 0:
                request.subscribe(new MapSingleSubscriber(observer, this.source));
                break;
            case 1:
                request.subscribe(new FilterOrMapSubscriber(observer, this.source, 1));
                break;
            default:
                FlatMapSingleSubscriber s = new FlatMapSingleSubscriber(observer, this.source);
                // The observer gets the subscriber's inner handle before the upstream subscription
                // starts, so it holds it before any emission can arrive.
                observer.onSubscribe(s.inner);
                request.subscribe(s);
                break;
        }
    }
}
