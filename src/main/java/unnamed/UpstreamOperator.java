package unnamed;

public abstract class UpstreamOperator extends fa4 {

    public final fa4 upstream;

    public UpstreamOperator(fa4 upstream) {
        // The upstream is checked before it is stored, so it must not be null.
        Analytics4.checkNotNull(upstream, "source is null");
        this.upstream = upstream;
    }

}
