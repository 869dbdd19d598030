/*
 * Single source that reads a value from a supplier holder on every subscription and subscribes an
 * inner observer, carrying that value and a combiner, to the wrapped source.
 */
package unnamed;

public final class SingleDefer extends SingleSourceBase {

    public final SupplierHolder singleSupplier;

    public SingleDefer(ScreenDispatcher executor, SupplierHolder singleSupplier, DispatchingFunction combiner) {
        super(executor);
        this.singleSupplier = singleSupplier;
        this.observer = combiner;
    }

    public final DispatchingFunction observer;

    @Override
    public final void subscribeActual(Observer2 observer) {
        Object single;

        try {
            single = singleSupplier.value;
            Analytics4.checkNotNull(single, "The initialSupplier returned a null value");
        } catch (Throwable t) {
            SingleErrorSignal.error(t, observer);
            return;
        }

        SingleInner inner = new SingleInner(observer, single, this.observer, 0);
        source.subscribe(inner);
    }

}
