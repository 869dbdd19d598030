/*
 * Forwarding wrapper that passes call creation to its delegate and wraps each returned stream in a
 * WrappedStream tied to this wrapper. getDelegate exposes that delegate to the forwarding base
 * class.
 */
package unnamed;

public final class WrappingInterceptor
extends ForwardingWrapper {
    public final AttributesProvider delegate;
    public final ClientBuilder2 tracer;

    public WrappingInterceptor(AttributesProvider attributesProvider, ClientBuilder2 clientBuilder2) {
        this.delegate = attributesProvider;
        this.tracer = clientBuilder2;
    }

    @Override
    public final StreamHandle createCall(CallMethod callMethod, CallHeaders callHeaders, CallSettings callSettings, TracerHandle[] tracerHandles) {
        StreamHandle stream = this.delegate.createCall(callMethod, callHeaders, callSettings, tracerHandles);
        // The stream comes from the delegate first and is then wrapped together with this wrapper.
        return new WrappedStream(this, stream);
    }

    @Override
    public final AttributesProvider getDelegate() {
        return this.delegate;
    }
}
