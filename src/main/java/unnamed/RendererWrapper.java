/*
 * BaseModule subtype that returns its constructor-supplied Logger6 from getRenderer. In addHeaders
 * it adds the holder's header value before the superclass implementation runs.
 */
package unnamed;

public final class RendererWrapper extends BaseModule {
    public final Logger6 renderer;
    public final HeaderSource holder;

    public RendererWrapper(HeaderSource headerSource, Logger6 requestContext) {
        this.holder = headerSource;
        this.renderer = requestContext;
    }

    @Override // unnamed.BaseModule
    public final Logger6 getRenderer() {
        return this.renderer;
    }

    @Override // unnamed.BaseModule
    public final void addHeaders(HiltKeyGroupFactory requestFactory, CallHeaders headers) {
        headers.addHeader(this.holder.headerValue);
        super.addHeaders(requestFactory, headers);
    }
}
