/*
 * Fans media load and format events out to every registered listener. Each dispatch method walks
 * listeners, takes the listener stored in each HandlerHolder3's lock field, and hands a task to
 * Util.postOrRun with that holder's handler. The dispatcher passes itself into each task, so
 * windowIndex and mediaPeriodId travel with every event.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during a
     * dispatch neither throw nor change the current loop. Elements must be HandlerHolder3, because
     * the loops cast to that type.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    
    public final ConfigKeyC mediaPeriodId;

    public void dispatchDownstreamFormatChanged(final TrackFormatInfo mediaLoadData) {
        for (HandlerHolder3 container : (CopyOnWriteArrayList<HandlerHolder3>) listeners) {
            final Object listener = container.lock;
            // postOrRun runs the task at once when called on the handler's own thread and posts it
            // otherwise, so each listener receives the event on its own handler's thread.
            Util.postOrRun(container.handler,
                    new DispatchTask(10, this, listener, mediaLoadData));
        }
    }

	public void dispatchLoadCanceled(final IdGenerator4 osP2pPeer,
                                     final TrackFormatInfo mediaLoadData) {
        for (HandlerHolder3 container : (CopyOnWriteArrayList<HandlerHolder3>) listeners) {
            final Object listener = container.lock;
            Util.postOrRun(container.handler,
                    new LoadEventRunnable(this, (LoadEventListener)listener, osP2pPeer, mediaLoadData, 2));
        }
    }

    public void dispatchLoadCompleted(final IdGenerator4 osP2pPeer,
                                      final TrackFormatInfo mediaLoadData) {
        for (HandlerHolder3 container : (CopyOnWriteArrayList<HandlerHolder3>) listeners) {
            final Object listener = container.lock;
            Util.postOrRun(container.handler,
                    new LoadEventRunnable(this, (LoadEventListener)listener, osP2pPeer, mediaLoadData, 1));
        }
    }

    public void dispatchLoadError(final IdGenerator4 osP2pPeer,
                                  final TrackFormatInfo mediaLoadData,
                                  final IOException error,
                                  final boolean wasCanceled) {
        for (HandlerHolder3 container : (CopyOnWriteArrayList<HandlerHolder3>) listeners) {
            final Object listener = container.lock;
            // The error and wasCanceled are forwarded as given; here, as in the format event, the
            // listener is passed uncast.
            Util.postOrRun(container.handler,
                    new LoadErrorRunnable(this, listener, osP2pPeer, mediaLoadData, error, wasCanceled, 1));
        }
    }

    public void dispatchLoadStarted(final IdGenerator4 osP2pPeer,
                                    final TrackFormatInfo mediaLoadData) {
        for (HandlerHolder3 container : (CopyOnWriteArrayList<HandlerHolder3>) listeners) {
            final Object listener = container.lock;
            Util.postOrRun(container.handler,
                    new LoadEventRunnable(this, (LoadEventListener)listener, osP2pPeer, mediaLoadData, 0));
        }
    }
    public EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, ConfigKeyC mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

}
