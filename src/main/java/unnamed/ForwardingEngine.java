/*
 * ChannelHelper that passes every overridden call to the helper returned by getDelegate(). It asks
 * for the delegate again on each call rather than storing it.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ForwardingEngine extends ChannelHelper
{
    /**
     * Called by every forwarding method and by toString, so it must return a non-null helper
     * whenever any of them runs.
     */
    public abstract ChannelHelper getDelegate();

    @Override
    public final BaseAdapter2 getCallbackPool() {
        return this.getDelegate().getCallbackPool();
    }

    @Override
    public final ScheduledExecutorService getScheduler() {
        return this.getDelegate().getScheduler();
    }

    @Override
    public final SyncContext getRetryPolicy() {
        return this.getDelegate().getRetryPolicy();
    }

    @Override
    public final void flushPending() {
        this.getDelegate().flushPending();
    }

    /**
     * Unlike the final forwarders, handleRequest and createStream may be overridden to change
     * behaviour before or after delegating.
     */
    @Override
    public void handleRequest(final vw1 state, final Picker picker) {
        this.getDelegate().handleRequest(state, picker);
    }

    @Override
    public ChannelStream createStream(final StreamArgs args) {
        return this.getDelegate().createStream(args);
    }

    @Override
    public final String toString() {
        // The text shows this class's name plus the delegate under the label "delegate".
        final WorkRequestBuilder wrapClassName = ViewModelFactoryProvider.wrapClassName(this);
        wrapClassName.addObject(this.getDelegate(), "delegate");
        return wrapClassName.toString();
    }
}
