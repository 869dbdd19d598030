/*
 * Holds new client streams until a Picker can give them a real transport, and then hands each one
 * over. newStream first tries the current picker; if there is none, or a pick fails and the picker
 * has not changed since, the call is kept as a PendingStream. Each reprocess call installs a new
 * picker, bumps pickerVersion and retries every pending stream. shutdown and shutdownNow stop new
 * streams by returning error operations. All shared state is guarded by lock, and work is queued
 * on syncContext and then drained, so queued callbacks run outside the lock. start must be called
 * first, because it creates the three DelayedActions that the other methods schedule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DelayedTransport implements TransportProvider {
    public final SyncContext syncContext;
    public MultiTypeWrapper transport;

    public ErrorStatus shutdownStatus;
    public DelayedAction shutdownRunnable;
    /**
     * A LinkedHashSet keeps pending streams in creation order with no duplicates. shutdownNow may
     * swap it for an immutable empty list.
     */
    public Collection pendingStreams = new LinkedHashSet();
    public DelayedAction reprocessRunnable;
    public DelayedAction notifyRunnable;
    public Picker picker;
    /**
     * Goes up by one on each reprocess, so newStream can tell whether the picker changed while it
     * was picking outside the lock.
     */
    public long pickerVersion;
    public final TypeIdentifier logId = TypeIdentifier.of(DelayedTransport.class, null);
    public final Object lock = new Object();
    public final Executor executor;

    public DelayedTransport(Executor executor, SyncContext syncContext) {
        this.executor = executor;
        this.syncContext = syncContext;
    }

    @Override
    public final ClientStream newStream(CallMethod callMethod, CallHeaders callHeaders, CallOptions callOptions, StreamTracer[] streamTracerArr) {
        Picker picker = null;
        long j = -1;
        try {
            PendingStreamArgs pendingStreamArgs = new PendingStreamArgs(callMethod, callHeaders, callOptions);
            // Pick again until the picker has not changed since the previous attempt.
            while (true) {
                Picker picker2;
                synchronized (this.lock) {
                    ErrorStatus errorStatus = this.shutdownStatus;
                    if (errorStatus != null) {
                        // Once shut down, every new call fails at once with the shutdown status.
                        return new ErrorOperation(errorStatus, streamTracerArr);
                    }
                    picker2 = this.picker;
                    if (picker2 == null) {
                        return createPendingStream(pendingStreamArgs, streamTracerArr);
                    }
                    if (picker != null && j == this.pickerVersion) {
                        return createPendingStream(pendingStreamArgs, streamTracerArr);
                    }
                    j = this.pickerVersion;
                }
                // The pick runs outside the lock, so a picker that blocks does not stall other
                // threads. selectFactory takes the call's waitForReady flag into account.
                BannerFactory selectFactory = PickResults.selectFactory(picker2.pick(pendingStreamArgs), Boolean.TRUE.equals(callOptions.waitForReady));
                if (selectFactory != null) {
                    return selectFactory.create(pendingStreamArgs.method, pendingStreamArgs.headers, pendingStreamArgs.callOptions, streamTracerArr);
                }
                picker = picker2;
            }
        } finally {
            this.syncContext.drain();
        }
    }

    @Override
    public final TypeIdentifier getLogId() {
        return this.logId;
    }

    /**
     * Kinds 0, 1 and 2 of DelayedAction become the reprocess, notify and shutdown callbacks. The
     * return value is always null.
     */
    @Override
    public final Runnable start(TransportListener transportListener) {
        MultiTypeWrapper multiTypeWrapper = (MultiTypeWrapper) transportListener;
        this.transport = multiTypeWrapper;
        this.reprocessRunnable = new DelayedAction(multiTypeWrapper, 0);
        this.notifyRunnable = new DelayedAction(multiTypeWrapper, 1);
        this.shutdownRunnable = new DelayedAction(multiTypeWrapper, 2);
        return null;
    }

    @Override
    public final void shutdown(ErrorStatus errorStatus) {
        synchronized (this.lock) {
            if (this.shutdownStatus != null) {
                return;
            }
            this.shutdownStatus = errorStatus;
            this.syncContext.schedule(new DispatchRunnable12(this, errorStatus, false, 9));
            if (!hasPendingStreams() && this.shutdownRunnable != null) {
                this.syncContext.schedule(this.shutdownRunnable);
                this.shutdownRunnable = null;
            }
        }
        this.syncContext.drain();
    }

    @Override
    public final void shutdownNow(ErrorStatus errorStatus) {
        DelayedAction delayedAction;
        Collection collection;
        shutdown(errorStatus);
        synchronized (this.lock) {
            delayedAction = this.shutdownRunnable;
            this.shutdownRunnable = null;
            collection = this.pendingStreams;
            if (!collection.isEmpty()) {
                this.pendingStreams = Collections.emptyList();
            }
        }
        if (delayedAction != null) {
            for (PendingStream pendingStream : (Collection<PendingStream>) collection) {
                DeferredFlushTask closeWith = pendingStream.closeWith(new ErrorOperation(errorStatus, DeliveryStatus2.REFUSED, pendingStream.tracers));
                if (closeWith != null) {
                    closeWith.run();
                }
            }
            this.syncContext.execute(delayedAction);
        }
    }

    /**
     * Called by newStream while it holds lock. The reprocess callback is scheduled only when the
     * set grows from empty to one stream, so a burst of parked calls queues it once.
     */
    public final PendingStream createPendingStream(PendingStreamArgs pendingStreamArgs, StreamTracer[] streamTracerArr) {
        int size;
        PendingStream pendingStream2 = new PendingStream(this, pendingStreamArgs, streamTracerArr);
        this.pendingStreams.add(pendingStream2);
        synchronized (this.lock) {
            size = this.pendingStreams.size();
        }
        if (size == 1) {
            this.syncContext.schedule(this.reprocessRunnable);
        }
        for (StreamTracer streamTracer : streamTracerArr) {
            streamTracer.streamCreated();
        }
        return pendingStream2;
    }

    public final boolean hasPendingStreams() {
        boolean z;
        synchronized (this.lock) {
            z = !this.pendingStreams.isEmpty();
        }
        return z;
    }

    /**
     * Snapshots the pending set under lock and picks for each stream outside it. Streams that get
     * a factory are created inside their own CallContext and handed over through closeWith. The
     * returned task runs on the call's executor, or on this transport's executor when the call has
     * none. A null picker only records itself and retries nothing.
     */
    public final void reprocess(Picker picker) {
        ArrayList arrayList;
        synchronized (this.lock) {
            this.picker = picker;
            this.pickerVersion++;
            if (picker != null && hasPendingStreams()) {
                arrayList = new ArrayList(this.pendingStreams);
            } else {
                return;
            }
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PendingStream pendingStream = (PendingStream) arrayList.get(i);
            PickResult pick = picker.pick(pendingStream.info);
            CallOptions callOptions = pendingStream.info.callOptions;
            BannerFactory selectFactory = PickResults.selectFactory(pick, Boolean.TRUE.equals(callOptions.waitForReady));
            if (selectFactory != null) {
                Executor executor = DelayedTransport.this.executor;
                Executor executor2 = callOptions.executor;
                if (executor2 != null) {
                    executor = executor2;
                }
                CallContext callContext = pendingStream.logger;
                CallContext enter = callContext.enter();
                ClientStream create;
                try {
                    PendingStreamArgs pendingStreamArgs = pendingStream.info;
                    create = selectFactory.create(pendingStreamArgs.method, pendingStreamArgs.headers, pendingStreamArgs.callOptions, pendingStream.tracers);
                } finally {
                    callContext.restore(enter);
                }
                DeferredFlushTask closeWith = pendingStream.closeWith(create);
                if (closeWith != null) {
                    executor.execute(closeWith);
                }
                arrayList2.add(pendingStream);
            }
        }
        synchronized (this.lock) {
            // shutdownNow may already have emptied the set, possibly with an immutable list.
            // Returning here avoids removeAll on that list.
            if (!hasPendingStreams()) {
                return;
            }
            this.pendingStreams.removeAll(arrayList2);
            if (this.pendingStreams.isEmpty()) {
                // Gives the set a fresh LinkedHashSet after it drains.
                this.pendingStreams = new LinkedHashSet();
            }
            if (!hasPendingStreams()) {
                // Signals that no stream is waiting, and finishes a deferred shutdown now that the
                // last pending stream is gone.
                this.syncContext.schedule(this.notifyRunnable);
                if (this.shutdownStatus != null && this.shutdownRunnable != null) {
                    this.syncContext.schedule(this.shutdownRunnable);
                    this.shutdownRunnable = null;
                }
            }
        }
        this.syncContext.drain();
    }
}
