/*
 * A stream held in DelayedTransport's pending set. It adds a wait_for_ready header when the call
 * options ask for it, and on close it leaves the pending set, handing the transport's notify and
 * shutdown runnables to syncContext when it was the last one.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingStream extends mt2 {
    public final DelayedTransport channel;
    public final PendingStreamArgs info;
    public final CallContext logger;
    public final ui1[] tracers;

    public PendingStream(DelayedTransport channel, PendingStreamArgs info, ui1[] tracers) {
        this.logger = CallContext.b();
        this.channel = channel;
        this.info = info;
        this.tracers = tracers;
    }

    @Override
    public final void addHeaders(MultiTypeWrapper headers) {
        z21 callOptions = this.info.callOptions;
        Boolean waitForReady = callOptions.f;
        // Boolean.TRUE.equals treats a null flag as false.
        if (Boolean.TRUE.equals(waitForReady)) {
            ((ArrayList) headers.target).add("wait_for_ready");
        }
        super.addHeaders(headers);
    }

    @Override
    public final void onClose(ErrorStatus status) {
        super.onClose(status);
        synchronized (this.channel.lock) {
            if (this.channel.shutdownRunnable != null) {
                boolean isRemoved = this.channel.pendingStreams.remove(this);
                // isRemoved keeps a stream that was never in the set, or already removed, from
                // triggering the hand-off.
                if (!this.channel.hasPendingStreams() && isRemoved) {
                    this.channel.syncContext.b(this.channel.notifyRunnable);
                    if (this.channel.shutdownStatus != null) {
                        this.channel.syncContext.b(this.channel.shutdownRunnable);
                        // Clearing shutdownRunnable means only one closing stream hands it off;
                        // later closes fail the outer check.
                        this.channel.shutdownRunnable = null;
                    }
                }
            }
        }
        // syncContext.a() runs outside the synchronized block, after the lock is released.
        this.channel.syncContext.a();
    }

    @Override
    public final void notifyStreamClosed(ErrorStatus status) {
        for (ui1 stats : this.tracers) {
            stats.m(status);
        }
    }
}
