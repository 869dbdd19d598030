/*
 * Base for Flowable operators that keep the source Flowable they wrap, passing it through
 * Analytics4.checkNotNull first.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;

public abstract class UpstreamOperator extends Flowable {

    public final Flowable upstream;

    public UpstreamOperator(Flowable upstream) {
        Analytics4.checkNotNull(upstream, "source is null");
        this.upstream = upstream;
    }

}
