/*
 * Sends media-load events to every registered listener, each on the handler paired with it. The
 * public dispatch methods build an ErrorHandler2 payload, converting its start and end times
 * through toAbsoluteTime. The notify methods then post one runnable per ListenerAndHandler through
 * ReadBufferHelper.runOnHandler. The short overloads fill the other fields with -1, null, 0, null
 * and -9223372036854775807L for both times. Iterating a CopyOnWriteArrayList walks a snapshot, so
 * listeners added or removed during a dispatch do not affect that pass.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventDispatcher {

  public final CopyOnWriteArrayList<ListenerAndHandler> listeners;
  public final int windowIndex;
  public final MediaPeriodId2 mediaPeriodId;
  /**
   * This offset is added to every converted time that goes out in an event.
   */
  public final long mediaTimeOffsetUs;

  public MediaSourceEventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listeners, int windowIndex, MediaPeriodId2 mediaPeriodId, long mediaTimeOffsetUs) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
    this.mediaTimeOffsetUs = mediaTimeOffsetUs;
  }

  public final long toAbsoluteTime(long j) {
    long locTime = ReadBufferHelper.convertTime(j);
    // The value -9223372036854775807L passes through unchanged instead of being shifted by the
    // offset. So default times from the short overloads reach listeners as that same value.
    if (locTime == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    // For example, if convertTime returns 500000 and mediaTimeOffsetUs is 1000000, the event
    // carries 1500000.
    return mediaTimeOffsetUs + locTime;
  }

  public final void dispatchMediaEvent(int i, CacheValue cacheValue, int i2, Object obj, long j) {
    // Only the first time gets converted. The second is fixed at -9223372036854775807L.
    ErrorHandler2 errorHandler = new ErrorHandler2(
      1,
      i, cacheValue, i2, obj,
      toAbsoluteTime(j),
      -9223372036854775807L
    );
    dispatchToListeners(errorHandler);
  }

  public final void dispatchToListeners(ErrorHandler2 errorHandler2) {
    // The same payload object goes to every listener. Each listener runs on its own handler, so
    // listeners may receive it on different threads.
    for (ListenerAndHandler listenerAndHandler : listeners) {
      Object dispatcher = listenerAndHandler.listener;
      ReadBufferHelper.runOnHandler(
        listenerAndHandler.handler,
        new DispatchRunnable15(11, this, dispatcher, errorHandler2));
    }
  }

  public final void dispatchLoadCompleted(Listener listener, int i, int i2, CacheValue cacheValue, int i3, Object obj, long j, long j2) {
    notifyLoadCompleted(
      listener,
      new ErrorHandler2(
        i, i2, cacheValue, i3, obj,
        toAbsoluteTime(j),
        toAbsoluteTime(j2)));
  }

  public final void notifyLoadCompleted(Listener listener, ErrorHandler2 errorHandler2) {
    for (ListenerAndHandler listenerAndHandler : listeners) {
      Object dispatcher = listenerAndHandler.listener;
      // The trailing int tells the three DispatchRunnable14 uses apart, as the callers show: 0
      // from canceled, 1 from started, 2 from completed. These paths cast the listener to
      // Dispatcher, so a listener of another type throws ClassCastException here.
      ReadBufferHelper.runOnHandler(
        listenerAndHandler.handler,
        new DispatchRunnable14(
          this,
          (Dispatcher) dispatcher,
          listener,
          errorHandler2,
          2));
    }
  }

  public final void dispatchLoadStarted(Listener listener, int i) {
    dispatchLoadStarted(
      listener, i,
      -1, null, 0, null,
      -9223372036854775807L, -9223372036854775807L);
  }

  public final void dispatchLoadStarted(Listener listener, int i, int i2, CacheValue cacheValue, int i3, Object obj, long j, long j2) {
    notifyLoadStarted(
      listener,
      new ErrorHandler2(
        i, i2, cacheValue, i3, obj,
        toAbsoluteTime(j),
        toAbsoluteTime(j2)));
  }

  public final void notifyLoadStarted(Listener listener, ErrorHandler2 errorHandler2) {
    for (ListenerAndHandler listenerAndHandler : listeners) {
      Object dispatcher = listenerAndHandler.listener;
      ReadBufferHelper.runOnHandler(
        listenerAndHandler.handler,
        new DispatchRunnable14(
          this,
          (Dispatcher) dispatcher,
          listener,
          errorHandler2,
          1));
    }
  }

  public final void dispatchLoadError(Listener listener, int i, int i2, CacheValue cacheValue, int i3, Object obj, long j, long j2, IOException iOException, boolean z) {
    notifyLoadError(
      listener,
      new ErrorHandler2(
        i, i2, cacheValue, i3, obj,
        toAbsoluteTime(j),
        toAbsoluteTime(j2)),
      iOException, z);
  }

  public final void dispatchLoadError(Listener listener, int i, IOException iOException, boolean z) {
    dispatchLoadError(
      listener, i,
      -1, null, 0, null,
      -9223372036854775807L, -9223372036854775807L,
      iOException, z);
  }

  public final void notifyLoadError(
    Listener listener,
    ErrorHandler2 errorHandler2,
    IOException iOException,
    boolean z
  ) {
    for (ListenerAndHandler listenerAndHandler : listeners) {
      Object dispatcher = listenerAndHandler.listener;
      // Unlike the other load paths, the listener is passed uncast. The exception and the boolean
      // ride along with the payload.
      ReadBufferHelper.runOnHandler(
        listenerAndHandler.handler,
        new LoadErrorRunnable(
          this,
          dispatcher,
          listener, errorHandler2, iOException, z, 0));
    }
  }

  public final void dispatchLoadCanceled(Listener listener, int i, int i2, CacheValue cacheValue, int i3, Object obj, long j, long j2) {
    notifyLoadCanceled(
      listener,
      new ErrorHandler2(
        i, i2, cacheValue, i3, obj,
        toAbsoluteTime(j),
        toAbsoluteTime(j2)));
  }

  public final void notifyLoadCanceled(Listener listener, ErrorHandler2 errorHandler2) {
    for (ListenerAndHandler listenerAndHandler : listeners) {
      Object dispatcher = listenerAndHandler.listener;
      ReadBufferHelper.runOnHandler(
        listenerAndHandler.handler,
        new DispatchRunnable14(
          this,
          (Dispatcher) dispatcher,
          listener,
          errorHandler2,
          0));
    }
  }

  public final void dispatchDownstreamFormatChanged(ErrorHandler2 errorHandler2) {
    MediaPeriodId2 mediaPeriodId = this.mediaPeriodId;
    // The getClass call fails fast with NullPointerException when this dispatcher was built
    // without a period id, before any listener is posted to.
    mediaPeriodId.getClass();
    for (ListenerAndHandler listenerAndHandler : listeners) {
      Object dispatcher = listenerAndHandler.listener;
      ReadBufferHelper.runOnHandler(
        listenerAndHandler.handler,
        new EventRequestTask(
          this,
          dispatcher, mediaPeriodId, errorHandler2, 10));
    }
  }
}
