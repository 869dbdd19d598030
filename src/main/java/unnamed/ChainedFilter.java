/*
 * Stream-tracer factory that wraps another factory. With a delegate, each new tracer is the
 * delegate's tracer wrapped in a CountingDelegate bound to this filter. Without one it is a
 * PassthroughTracer bound to this filter.
 */
package unnamed;

public final class ChainedFilter extends ComponentFactory2 {

    public final TracingConfig config;

    public final ComponentFactory2 delegate;

    public ChainedFilter(TracingConfig config, ComponentFactory2 delegate) {
        this.config = config;
        this.delegate = delegate;
    }

    @Override // unnamed.ComponentFactory2
    public final StreamTracer newStreamTracer(TracerInfo info, CallHeaders callHeaders) {
        ComponentFactory2 delegate = this.delegate;
        if (delegate != null) {
            return new CountingDelegate(this, delegate.newStreamTracer(info, callHeaders));
        }
        return new PassthroughTracer(this);
    }
}
