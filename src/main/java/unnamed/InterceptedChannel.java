/*
 * Channel decorator that passes authority lookups straight to the wrapped channel. It pairs each
 * call the wrapped channel creates with the interceptor inside a RendererWrapper.
 */
package unnamed;

import java.util.Objects;
public final class InterceptedChannel extends CallChannel
{
    public final CallChannel delegate;
    public final CallInterceptor interceptor;

    public InterceptedChannel(final CallChannel delegate, final CallInterceptor interceptor) {
        this.delegate = delegate;
        // Only the interceptor is checked; a null one throws NullPointerException with the message
        // "interceptor", while a null delegate is accepted here.
        Objects.requireNonNull(interceptor, "interceptor");
        this.interceptor = interceptor;
    }

    @Override
    public final String getAuthority() {
        return this.delegate.getAuthority();
    }

    @Override
    public final vh1 createCall(final CallMethod callMethod, final z21 callOptions) {
        // A new wrapper is made for every call, and the delegate creates the underlying call first
        // with the same method and options.
        return new RendererWrapper(this.interceptor, this.delegate.createCall(callMethod, callOptions));
    }
}
