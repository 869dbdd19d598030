/*
 * Keeps three Consumer2 callbacks next to a wrapped source. Each subscribe builds a
 * ParallelSourceTask from the subscriber and this object, which holds the callbacks, and forwards
 * it to the delegate.
 */
package unnamed;

public final class ParallelSourcesAction extends ForwardingWrapper2 {
    public final Consumer2 firstSource;
    public final Consumer2 secondSource;
    public final Consumer2 thirdSource;

    public ParallelSourcesAction(ForwardableSource source, Consumer2 firstSource, Consumer2 secondSource, Consumer2 thirdSource) {
        super(source);
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final void subscribe(SourceObserver subscriber) {
        this.delegate.forward(new ParallelSourceTask(4, subscriber, this));
    }
}
