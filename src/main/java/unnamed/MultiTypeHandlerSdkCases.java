/*
 * Static helpers that take a `MultiTypeHandler` as `self` and read its two untyped slots, `first`
 * and `second`, cast to whatever each role stored there; these are followed by instance members
 * that do the same. The largest part is close handling for one attempt of a retriable streamed
 * call: it decides between a transparent retry, a hedge, a backoff retry, or committing the
 * attempt and notifying the listener. It works with `writeHeaders` and `onMessage`, which forward
 * data only from the winning substream. Other members merge database snapshots with pending
 * writes, guard a work-run token store with the monitor of `second`, persist an installation
 * record through a temp file, parse rollouts, and dispatch single-observer events by `kind`.
 */
package unnamed;

import org.json.JSONObject;
import org.json.JSONException;
import org.json.JSONArray;
import java.util.Map;
import java.util.HashSet;
import java.util.Collections;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.File;
import java.io.ByteArrayOutputStream;
import android.util.Log;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import util.Checks;
import io.bidmachine.DataRestrictionsImpl;
import io.bidmachine.TargetingInfoImpl;
import io.bidmachine.ExtraParamsManager;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.TargetingParams;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import java.util.List;
import java.util.Objects;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/** Methods that the shrinker merged into {@link MultiTypeHandler} from gRPC's retriable-stream listener (Firestore's transport) BidMachine's initialization params and init response, a body-source selector and a window-insets callback, under interface names no file of the tree declares; neither SDK is served, so the class no longer implements those interfaces.
 * Below them, as they stood: Firebase Realtime Database snapshot merging, WorkManager work-run tracking, Firebase Installations,
 * Remote Config rollouts and heartbeats, OneSignal notification analytics, RxJava single-observer operators, a persistent item
 * set, a socket transport writer and a player-event filter. No construction in the tree builds a MultiTypeHandler for them
 * (built: kind 27 in WordListCollector, the PreferenceStore spec reader, GenericHolder's channel handler). */
final class MultiTypeHandlerSdkCases {
    /**
     * No instances are made; every helper receives the handler explicitly as `self`.
     */
    private MultiTypeHandlerSdkCases() {
    }

    static void onMessage(MultiTypeHandler self, Message2 producer) {
        StreamState state = ((Connection2) self.second).state;
        // A message is expected only after headers have selected a winning substream, which
        // `writeHeaders` reaches through `commit`.
        Checks.checkState("Headers should be received prior to messages.", state.winningSubstream != null);
        if (state.winningSubstream != ((StateHolder) self.first)) {
            // Messages of a substream that did not win are drained and discarded.
            Logger logger = PickResults.LOGGER;
            // Drains the producer until it returns null, closing each stream so that a losing
            // attempt's input is released rather than left open.
            while (true) {
                InputStream message = producer.next();
                if (message == null) {
                    return;
                } else {
                    PickResults.closeQuietly(message);
                }
            }
        } else {
            ((Connection2) self.second).callExecutor.execute(new TaskDispatcher5(21, self, producer));
        }
    }

    static DataRestrictions getDataRestrictions(MultiTypeHandler self) {
        // `newKind29` stores the restrictions object in `second`, so this cast matches that
        // construction.
        return (DataRestrictionsImpl) self.second;
    }

    static TargetingInfo getTargetingInfo(MultiTypeHandler self) {
        // `newKind29` wraps the targeting params in `first`.
        return (TargetingInfoImpl) self.first;
    }

    static void writeHeaders(MultiTypeHandler self, CallHeaders headers) {
        // A retry announces how many attempts preceded it, and any earlier value of the key is
        // discarded first. For example, `previousAttempts` 2 sends "2", while a first attempt (0)
        // sends no such header.
        if (((StateHolder) self.first).previousAttempts > 0) {
            MetadataKey attemptsKey = Connection2.ATTEMPT_COUNT_KEY;
            headers.discardAll(attemptsKey);
            headers.put(attemptsKey, String.valueOf(((StateHolder) self.first).previousAttempts));
        }
        Connection2 stream = (Connection2) self.second;
        StateHolder substream = (StateHolder) self.first;
        MetadataKey unusedKey = Connection2.ATTEMPT_COUNT_KEY;
        // `commit` may return a cleanup task or null; when it returns a task, that task runs on
        // the stream's executor rather than inline.
        ConnectionCleanupTask cleanup = stream.commit(substream);
        if (cleanup != null) {
            stream.executor.execute(cleanup);
        }
        // Only the winning substream credits the throttle and delivers headers to the listener,
        // through a kind-20 dispatcher. A losing hedge stops after the commit.
        if (((Connection2) self.second).state.winningSubstream == ((StateHolder) self.first)) {
            Throttle throttle = ((Connection2) self.second).throttle;
            if (throttle != null) {
                throttle.recordSuccess();
            }
            ((Connection2) self.second).callExecutor.execute(new TaskDispatcher5(20, self, headers));
        }
    }

    static boolean isTestMode(MultiTypeHandler self) {
        return io.bidmachine.p.c().w;
    }

    static void scheduleRetry(MultiTypeHandler self) {
        Connection2 stream = (Connection2) self.second;
        // Nothing is dispatched unless the stream reports ready; otherwise a kind-23 task runs on
        // the call executor.
        if (!stream.isReady()) {
            return;
        }
        stream.callExecutor.execute(new TaskRunnable8(self, 23));
    }

    /**
     * Handles the close of one attempt: it is retried transparently, hedged, retried
     * after a backoff, or committed and reported to the listener.
     */
    static void handleClose(MultiTypeHandler self, ErrorStatus status, DeliveryStatus2 progress, CallHeaders trailers) {
        // -1 means no usable pushback was parsed. It becomes null when the trailer is absent and
        // stays -1 when the trailer text is not an integer, which the code below treats as a
        // negative pushback.
        Integer pushbackMillis = -1;
        // Under the lock, this substream leaves the active set and its status code is appended to
        // the trace list before any decision is made.
        synchronized (((Connection2) self.second).lock) {
            Connection2 stream = (Connection2) self.second;
            stream.state = stream.state.withoutActive((StateHolder) self.first);
            MultiTypeWrapper trace = ((Connection2) self.second).trace;
            Method2 code = status.code;
            ((ArrayList) trace.target).add(String.valueOf(code));
        }
        // When the decremented in-flight count equals `Integer.MIN_VALUE`, a kind-17 task is
        // dispatched and no retry, hedge or commit happens here.
        if (((Connection2) self.second).inFlightCount.decrementAndGet() == Integer.MIN_VALUE) {
            ((Connection2) self.second).callExecutor.execute(new DispatchRunnable6(self, 17));
            return;
        }
        // A substream already marked closed is only committed. The listener hears of it only if it
        // is the winner.
        if (((StateHolder) self.first).closed) {
            Connection2 stream = (Connection2) self.second;
            ConnectionCleanupTask cleanup = stream.commit((StateHolder) self.first);
            if (cleanup != null) {
                stream.executor.execute(cleanup);
            }
            if (((Connection2) self.second).state.winningSubstream == ((StateHolder) self.first)) {
                ((Connection2) self.second).closeListener(status, progress, trailers);
                return;
            }
            return;
        }
        // Each MISCARRIED close counts toward a cap of 1000 transparent retries. The 1001st
        // commits with an INTERNAL status that carries the original cause.
        if (progress == DeliveryStatus2.MISCARRIED && ((Connection2) self.second).transparentRetryCount.incrementAndGet() > 1000) {
            Connection2 stream = (Connection2) self.second;
            ConnectionCleanupTask cleanup = stream.commit((StateHolder) self.first);
            if (cleanup != null) {
                stream.executor.execute(cleanup);
            }
            if (((Connection2) self.second).state.winningSubstream == ((StateHolder) self.first)) {
                ((Connection2) self.second).closeListener(ErrorStatus.INTERNAL.withDescription("Too many transparent retries. Might be a bug in gRPC").withCause(status.getCause()), progress, trailers);
                return;
            }
            return;
        }
        // Retries and hedges are considered only while no substream has won. Once a winner exists,
        // control falls through to the final commit.
        if (((Connection2) self.second).state.winningSubstream == null) {
            // MISCARRIED is retried transparently every time. REFUSED is retried once per call,
            // because `compareAndSet` flips the flag from false to true only for the first caller.
            if (progress == DeliveryStatus2.MISCARRIED || (progress == DeliveryStatus2.REFUSED && ((Connection2) self.second).noMoreTransparentRetry.compareAndSet(false, true))) {
                // A transparent retry reuses the same `previousAttempts`, so it does not count as
                // a new attempt. A null result means no substream could be created, and the method
                // stops.
                StateHolder retry = ((Connection2) self.second).createSubstream(((StateHolder) self.first).previousAttempts, true);
                if (retry == null) {
                    return;
                }
                Connection2 stream = (Connection2) self.second;
                // Under hedging, the new substream replaces the old one in the shared state while
                // holding the lock.
                if (stream.isHedging) {
                    synchronized (stream.lock) {
                        Connection2 current = (Connection2) self.second;
                        current.state = current.state.replaced((StateHolder) self.first, retry);
                    }
                }
                ((Connection2) self.second).executor.execute(new TranslateTask(7, self, retry));
                return;
            }
            // A DROPPED close under hedging is reported through `onHedgeDropped`, and then, like a
            // DROPPED close without hedging, falls through to the final commit.
            if (progress == DeliveryStatus2.DROPPED) {
                Connection2 stream = (Connection2) self.second;
                if (stream.isHedging) {
                    stream.onHedgeDropped();
                }
            } else {
                ((Connection2) self.second).noMoreTransparentRetry.set(true);
                // Any other outcome sets the flag that ends transparent REFUSED retries for the
                // rest of the call.
                Connection2 stream = (Connection2) self.second;
                if (stream.isHedging) {
                    // Pushback parsing: "250" gives 250, a missing trailer gives null, and "abc"
                    // leaves -1.
                    String pushback = (String) trailers.get(Connection2.PUSHBACK_KEY);
                    if (pushback != null) {
                        try {
                            pushbackMillis = Integer.valueOf(pushback);
                        } catch (NumberFormatException e) {
                        }
                    } else {
                        pushbackMillis = null;
                    }
                    Connection2 hedged = (Connection2) self.second;
                    boolean nonFatal = hedged.hedgingPolicy.nonFatalCodes.contains(status.code);
                    boolean throttled;
                    // A throttle failure is recorded only for a non-fatal code or a negative
                    // pushback. `recordFailure` returning false marks the call as throttled.
                    if (hedged.throttle != null && (nonFatal || pushbackMillis != null && pushbackMillis.intValue() < 0)) {
                        throttled = !hedged.throttle.recordFailure();
                    } else {
                        throttled = false;
                    }
                    // When a hedge will go ahead with a positive pushback, the value is reset to 0
                    // before `pushbackHedging`. For example, 250 becomes 0.
                    if (nonFatal && !throttled && !status.isOk() && pushbackMillis != null && pushbackMillis.intValue() > 0) {
                        pushbackMillis = 0;
                    }
                    boolean hedge = nonFatal && !throttled;
                    if (hedge) {
                        Connection2.pushbackHedging((Connection2) self.second, pushbackMillis);
                    }
                    // The substream is marked closed under the lock. If hedging continues and more
                    // hedges may start or some are still active, the method returns without
                    // committing, and another substream decides the call.
                    synchronized (((Connection2) self.second).lock) {
                        Connection2 current = (Connection2) self.second;
                        current.state = current.state.withClosed((StateHolder) self.first);
                        if (hedge) {
                            Connection2 latest = (Connection2) self.second;
                            if (latest.hasPotentialHedging(latest.state) || !((Connection2) self.second).state.activeHedges.isEmpty()) {
                                return;
                            }
                        }
                    }
                } else {
                    RetryPolicy policy = stream.retryPolicy;
                    long backoff = 0L;
                    TimeMarker plan;
                    // Without a retry policy, the plan is never to retry, so the attempt commits
                    // below.
                    if (policy == null) {
                        plan = new TimeMarker(false, 0L);
                    } else {
                        boolean retryable = policy.retryableCodes.contains(status.code);
                        String pushback = (String) trailers.get(Connection2.PUSHBACK_KEY);
                        if (pushback != null) {
                            try {
                                pushbackMillis = Integer.valueOf(pushback);
                            } catch (NumberFormatException e) {
                            }
                        } else {
                            pushbackMillis = null;
                        }
                        // Same throttle rule as for hedging: the failure counts only for retryable
                        // codes or a negative pushback.
                        boolean throttled = stream.throttle != null && (retryable || pushbackMillis != null && pushbackMillis.intValue() < 0)
                                ? !stream.throttle.recordFailure() : false;
                        boolean shouldRetry;
                        // `maxAttempts` includes this attempt. With `maxAttempts` 3 and
                        // `previousAttempts` 1, 3 > 2 allows a retry; with `previousAttempts` 2, 3
                        // > 3 does not.
                        if (stream.retryPolicy.maxAttempts > ((StateHolder) self.first).previousAttempts + 1 && !throttled) {
                            if (pushbackMillis == null) {
                                if (!retryable) {
                                    shouldRetry = false;
                                } else {
                                    // Without pushback, the wait is a random fraction of
                                    // `nextBackoffNanos`, and the next bound grows by the
                                    // multiplier up to the maximum. For example, with a bound of
                                    // 100 ms, a multiplier of 2 and a maximum of 150 ms, this wait
                                    // is below 100 ms and the next bound becomes 150 ms.
                                    double currentBackoff = stream.nextBackoffNanos;
                                    backoff = (long) (Connection2.RANDOM.nextDouble() * currentBackoff);
                                    double previousBackoff = stream.nextBackoffNanos;
                                    RetryPolicy limits = stream.retryPolicy;
                                    stream.nextBackoffNanos = Math.min((long) (previousBackoff * limits.backoffMultiplier), limits.maxBackoffNanos);
                                    shouldRetry = true;
                                }
                            } else if (pushbackMillis.intValue() < 0) {
                                shouldRetry = false;
                            } else {
                                // A non-negative pushback gives the exact delay and resets the
                                // exponential backoff to its initial value.
                                backoff = TimeUnit.MILLISECONDS.toNanos(pushbackMillis.intValue());
                                stream.nextBackoffNanos = stream.retryPolicy.initialBackoffNanos;
                                shouldRetry = true;
                            }
                        } else {
                            shouldRetry = false;
                        }
                        plan = new TimeMarker(shouldRetry, backoff);
                    }
                    if (plan.shouldRetry) {
                        // The retry gets `previousAttempts + 1`, which `writeHeaders` later sends
                        // in the attempt-count header.
                        StateHolder retry = ((Connection2) self.second).createSubstream(((StateHolder) self.first).previousAttempts + 1, false);
                        if (retry == null) {
                            return;
                        }
                        Connection2 scheduling;
                        AdRequestHolder2 scheduledRetry;
                        // The scheduled-retry holder is published on the stream under the lock.
                        // The future from the scheduler is attached to it afterwards, outside the
                        // lock.
                        synchronized (((Connection2) self.second).lock) {
                            scheduling = (Connection2) self.second;
                            scheduledRetry = scheduling.scheduledRetry = new AdRequestHolder2(scheduling.lock, 12);
                        }
                        // After `plan.backoffNanos`, a kind-15 `CallbackTask3` starts the prepared
                        // retry substream.
                        scheduledRetry.setFuture(scheduling.scheduledExecutor.schedule(new CallbackTask3(self, retry, false, 15), plan.backoffNanos, TimeUnit.NANOSECONDS));
                        return;
                    }
                }
            }
        }
        // Reached when no retry or hedge keeps the call open: the attempt is committed, and the
        // listener is closed only if this substream won.
        Connection2 stream = (Connection2) self.second;
        ConnectionCleanupTask cleanup = stream.commit((StateHolder) self.first);
        if (cleanup != null) {
            stream.executor.execute(cleanup);
        }
        if (((Connection2) self.second).state.winningSubstream == ((StateHolder) self.first)) {
            ((Connection2) self.second).closeListener(status, progress, trailers);
        }
    }

    /**
     * Fills the slots the kind-29 getters read: wrapped targeting params in `first` and
     * restrictions in `second`.
     */
    static MultiTypeHandler newKind29(TargetingParams targetingParams, DataRestrictionsImpl dataRestrictionsImpl) {
        MultiTypeHandler self = new MultiTypeHandler(29);
        self.first = new TargetingInfoImpl(targetingParams);
        self.second = dataRestrictionsImpl;
        return self;
    }

    static BodySource selectBody(MultiTypeHandler self, boolean z, boolean z2) {
        // Returns the shared `CacheStrategy.INSTANCE` when `z` is true or `z2` is false. Otherwise
        // it lazily builds one `AppUtils3` from `first`, caches it in `second`, and returns it;
        // `(false, true)` twice yields the same object.
        if (z || !z2) {
            return CacheStrategy.INSTANCE;
        }
        if (((AppUtils3) self.second) == null) {
            self.second = new AppUtils3((AppSessionManager) self.first);
        }
        return (AppUtils3) self.second;
    }

    static void onUpdate(MultiTypeHandler self, Object obj) {
        InitEvent event = (InitEvent) obj;
        io.bidmachine.u initRequest = (io.bidmachine.u) self.second;
        MultiSourceAdapter adapter = initRequest.c;
        // The adapter is null-checked before it is wrapped as a kind-12 `CallbackAdapter4`.
        Objects.requireNonNull(adapter);
        initRequest.a(new CallbackAdapter4(adapter, 12));
    }

    static SheetInsetsHost onApplyWindowInsets(MultiTypeHandler self, View view, SheetInsetsHost insets) {
        CallbackHolder holder = (CallbackHolder) self.first;
        ColorComponents initial = (ColorComponents) self.second;
        // The callback receives a fresh copy, so changes it makes to the colour components leave
        // the values stored in `second` as they were.
        ColorComponents copy = new ColorComponents();
        copy.red = initial.red;
        copy.green = initial.green;
        copy.blue = initial.blue;
        holder.applyWindowInsets(view, insets, copy);
        return insets;
    }

    static void onInitResponse(MultiTypeHandler self, Object obj) {
                InitResponse initResponse = (InitResponse) obj;
                String initSessionId = (String) self.first;
                io.bidmachine.u initRequest = (io.bidmachine.u) self.second;
                initRequest.b();
                // A null response stops right after `initRequest.b()`. A non-null one is stored,
                // handed on, and has its networks registered.
                if (initResponse != null) {
                    Context context = initRequest.a;
                    try {
                        // The response is saved as base64 text under "initData", together with the
                        // session id it belongs to. Any exception while encoding or saving is
                        // swallowed, so the steps below still run.
                        String encoded = Base64.encodeToString(initResponse.toByteArray(), 0);
                        PrefUtils.putStringPref(MathUtils.preferences(context), "initData", encoded);
                        PrefUtils.putStringPref(MathUtils.preferences(context), "init_data_session_id", initSessionId);
                    } catch (Exception unused) {
                    }
                    MultiSourceAdapter adapter = initRequest.c;
                    adapter.getClass();
                    io.bidmachine.p bidMachine = (io.bidmachine.p) adapter.owner;
                    String sessionId = SessionManager.get().getSessionId();
                    bidMachine.b(sessionId, initResponse, initSessionId);
                    // Extras and network registration happen only when the owner's `s` field is
                    // set. A null network list registers nothing.
                    if (bidMachine.s != null) {
                        ExtraParamsManager.get().setExtras(bidMachine.s, initResponse.getExtras());
                        Context appContext = bidMachine.s;
                        List<AdNetwork> adNetworksList = initResponse.getAdNetworksList();
                        if (adNetworksList != null) {
                            for (AdNetwork adNetwork : adNetworksList) {
                                NetworkRegistry.registerInitNetwork(appContext, adNetwork);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
    }

    /**
     * Static and shared by every instance; `reportNotificationReceived` overwrites it with each
     * received notification.
     */
    public static NotificationInfo lastNotification;

    public MultiTypeHandler() {
        // Kind 4 keeps the same items in two persistent sets, one ordered by key and one by id.
        // `drainMatching` and `hasMatching` each search one set and keep both in step.
        this.kind = 4;
        PersistentSet persistentSet = new PersistentSet(Collections.EMPTY_LIST, ItemKey.BY_KEY);
        PersistentSet persistentSet2 = new PersistentSet(Collections.EMPTY_LIST, ItemKey.BY_ID);
        this.first = persistentSet;
        this.second = persistentSet2;
    }

    public MultiTypeHandler(ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        // Kind 25: processor in `first`, executor in `second`; `enqueueWork` reads both.
        this(25);
        Intrinsics.checkNotNull(foregroundProcessor, "processor");
        Intrinsics.checkNotNull(taskExecutor, "workTaskExecutor");
        this.first = foregroundProcessor;
        this.second = taskExecutor;
    }

    public MultiTypeHandler(HeartBeatClient heartBeatClient) {
        // Kind 1: the heartbeat client in `first` and a synchronized map in `second`.
        this(1);
        this.second = Helpers.newSynchronizedMap();
        this.first = heartBeatClient;
    }

    public MultiTypeHandler(Transport client, Buffer2 buffer) {
        this(24);
        this.second = client;
        this.first = buffer;
        // The buffer points back to this handler; `writeString` later locks that same buffer.
        buffer.owner = this;
    }

    public MultiTypeHandler(Context context, Consumer3 consumer3) {
        // Kind 26: context in `first`, log consumer in `second`; both arguments are null-checked
        // first.
        this(26);
        Intrinsics.checkNotNull(consumer3, "log");
        this.first = context;
        this.second = consumer3;
    }

    public MultiTypeHandler(WorkRunIdStore workRunIdStore) {
        this(16);
        this.first = workRunIdStore;
        // Kind 16: `second` is a plain object that serves only as the monitor for every access to
        // the work-run store.
        this.second = new Object();
    }

    public static String campaignName(NotificationInfo notificationInfo) {
        // With an empty campaign name or id, the label is the first 10 characters of the title, or
        // "" when there is no title; a title of "Daily lesson reminder" gives "Daily less".
        // Otherwise the label is "name - id".
        if (notificationInfo.getCampaignName().isEmpty() || notificationInfo.getCampaignId().isEmpty()) {
            return notificationInfo.getTitle() != null ? notificationInfo.getTitle().substring(0, Math.min(10, notificationInfo.getTitle().length())) : "";
        }
        return notificationInfo.getCampaignName() + " - " + notificationInfo.getCampaignId();
    }

    /**
     * Walks the id-ordered set from the position of a key with an empty query and id `i`, stopping
     * at the first item with another id. Each matching item is removed from both sets and its key
     * is collected into the returned set.
     */
    public PersistentSet drainMatching(int i) {
        ItemQuery emptyQuery = ItemQuery.empty();
        ItemKey start = new ItemKey(emptyQuery, i);
        ItemIterator iterator = ((PersistentSet) this.second).iteratorFrom(start);
        PersistentSet removed = ItemQuery.EMPTY_SET;
        while (iterator.delegate.hasNext()) {
            ItemKey next = (ItemKey) iterator.next();
            if (next.id != i) {
                break;
            }
            removed = removed.add(next.key);
            this.first = ((PersistentSet) this.first).remove(next);
            this.second = ((PersistentSet) this.second).remove(next);
        }
        return removed;
    }

    public void writeString(String str) {
        Buffer2 buffer = (Buffer2) this.first;
        // Holding the buffer's monitor keeps the bytes of concurrent writes from interleaving; the
        // text is encoded with the buffer's charset and tagged with byte 1.
        synchronized (buffer) {
            buffer.write(str.getBytes(Buffer2.CHARSET), (byte) 1);
        }
    }

    public DataNode resolveSnapshot(ChildPath childPath) {
        GenericHolder holder = (GenericHolder) this.second;
        // The child path is resolved relative to the stored base path before the pending writes
        // are asked for a complete node.
        ChildPath fullPath = ((ChildPath) this.first).append(childPath);
        return ((PruneNode) holder.primary).completeNodeAt(fullPath);
    }

    public void enqueueWork(RunToken workSpecId, int i) {
        Intrinsics.checkNotNull(workSpecId, "workSpecId");
        TaskExecutor taskExecutor = (TaskExecutor) this.second;
        // The `Work` item is built with a false flag and reason `i`, and it runs on the executor's
        // serial executor, so requests run one after another in order.
        Work stopRunnable = new Work((ForegroundProcessor) this.first, workSpecId, false, i);
        taskExecutor.getClass();
        ((Executor2) taskExecutor).serialExecutor.execute(stopRunnable);
    }

    public RunToken getWorkInfo(WorkGenerationId id) {
        RunToken token;
        // Looks up or creates the token while holding the same monitor as the other store methods.
        synchronized (this.second) {
            token = ((WorkRunIdStore) this.first).getOrCreate(id);
        }
        return token;
    }

    public void reportNotificationReceived(Notification2 notification) {
        // Reflection finds the analytics instance and its log method, then logs
        // "os_notification_received" with a source, medium, id and campaign label. Any throwable
        // is printed and swallowed, which also skips recording the time and the last notification.
        try {
            Object sdkInstance = getSdkInstance((Context) this.second);
            Method method = findLogEventMethod(analyticsClass);
            Bundle bundle = new Bundle();
            bundle.putString("source", "OneSignal");
            bundle.putString("medium", "notification");
            bundle.putString("notification_id", notification.getNotification().getNotificationId());
            bundle.putString("campaign", campaignName(notification.getNotification()));
            method.invoke(sdkInstance, "os_notification_received", bundle);
            // The shared timestamp holder is created lazily on first use, then set to the current
            // wall-clock time.
            if (lastEventMillis == null) {
                lastEventMillis = new AtomicLong();
            }
            AtomicLong eventMillis = lastEventMillis;
            com.onesignal.y.v.getClass();
            eventMillis.set(System.currentTimeMillis());
            lastNotification = notification.getNotification();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public MultiTypeHandler newDataHolder(Sequence sequence, boolean z, boolean z2) {
        // The new kind-21 handler pairs a fresh `DataPair` with this handler's `second`.
        return new MultiTypeHandler(21, new DataPair(sequence, z, z2), (DataPair) this.second);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Every kind forwards the subscription to `first` as a `SingleObserver`.
        switch (this.kind) {
            // Kinds 9, 10, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandlerCases.
            case 9:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
            case 10:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
            case 13:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
            default:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
        }
    }

    public DataNode resolveOrFetch(EventKey key, DataPair cache) {
        GenericHolder holder = (GenericHolder) this.second;
        ChildPath path = (ChildPath) this.first;
        holder.getClass();
        ChildPath childPath = path.appendKey(key);
        // A complete node from pending writes takes priority. Failing that, writes are applied to
        // the cached child when the cache holds it complete. Otherwise the result is null.
        DataNode complete = ((PruneNode) holder.primary).completeNodeAt(childPath);
        if (complete != null) {
            return complete;
        }
        if (cache.isCompleteChild(key)) {
            return ((PruneNode) holder.primary).childWrite(childPath).applyTo(((Sequence) cache.indexedNode).node.getChild(key));
        }
        return null;
    }

    public DataNode mergeSnapshot(DataNode serverNode) {
        GenericHolder holder = (GenericHolder) this.second;
        ChildPath path = (ChildPath) this.first;
        holder.getClass();
        DataNode merged = EmptySnapshot.INSTANCE;
        // When the pending writes give a complete node at the path, only its children form the
        // result (none for a leaf), and `serverNode` is ignored.
        DataNode complete = ((PruneNode) holder.primary).completeNodeAt(path);
        if (complete != null) {
            if (!complete.isLeaf()) {
                for (NamedNode child : complete) {
                    merged = merged.withChild(child.name, child.node);
                }
            }
            return merged;
        }
        PruneNode childWrites = ((PruneNode) holder.primary).childWrite(path);
        // Each server child first gets the writes below it applied.
        for (NamedNode child : serverNode) {
            merged = merged.withChild(child.name, childWrites.childWrite(new ChildPath(child.name)).applyTo(child.node));
        }
        ArrayList<NamedNode> completeChildren = new ArrayList();
        PruneMap tree = childWrites.tree;
        Object rootValue = tree.value;
        // Complete children from the writes are added after the server children, so they replace
        // them. A value at the write tree's root contributes all of its children; otherwise only
        // child trees that hold a value contribute.
        if (rootValue != null) {
            for (NamedNode child : (DataNode) rootValue) {
                completeChildren.add(new NamedNode(child.name, child.node));
            }
        } else {
            for (Map.Entry<EventKey, PruneMap> entry : tree.children) {
                PruneMap childTree = entry.getValue();
                if (childTree.value != null) {
                    EventKey key = entry.getKey();
                    completeChildren.add(new NamedNode(key, (DataNode) childTree.value));
                }
            }
        }
        for (NamedNode child : completeChildren) {
            merged = merged.withChild(child.name, child.node);
        }
        return merged;
    }

    public DataNode applyDelta(ChildPath childPath, DataNode eventSnap, DataNode serverSnap) {
        GenericHolder holder = (GenericHolder) this.second;
        ChildPath path = (ChildPath) this.first;
        holder.getClass();
        // At least one of the two snapshots must be present.
        Assertions.hardAssert("Either existingEventSnap or existingServerSnap must exist", eventSnap != null || serverSnap != null);
        ChildPath fullPath = path.append(childPath);
        // Null means the pending writes fully cover this path, so there is no server-derived
        // update.
        if (((PruneNode) holder.primary).completeNodeAt(fullPath) != null) {
            return null;
        }
        PruneNode childWrites = ((PruneNode) holder.primary).childWrite(fullPath);
        // With no writes below the path, the server descendant is returned unchanged; otherwise
        // the writes are applied to it.
        return childWrites.tree.isEmpty() ? serverSnap.getDescendant(childPath) : childWrites.applyTo(serverSnap.getDescendant(childPath));
    }

    public boolean containsWorkSpec(WorkGenerationId id) {
        boolean containsKey;
        // Checks membership under the store's monitor.
        synchronized (this.second) {
            containsKey = ((WorkRunIdStore) this.first).entries.containsKey(id);
        }
        return containsKey;
    }

    public boolean hasMatching(ItemQuery query) {
        // Seeks the first item at or after `(query, 0)` in the key-ordered set. The result is true
        // only if that item's key equals the query.
        ItemKey item = new ItemKey(query, 0);
        ItemIterator iterator = ((PersistentSet) this.first).iteratorFrom(item);
        return iterator.delegate.hasNext() && ((ItemKey) iterator.next()).key.equals(query);
    }

    @Override
    public void onPair(String str, String str2) {
        // A null first string passes a null event to the filter.
        PlayerEvent event = str != null ? PlayerEvent.of(str, str2) : null;
        List list = ((AppConfig) this.first).filter(event);
        ((Holder2) this.second).listener.update(list);
    }

    public RolloutsState parseRollouts(SessionData3 container) throws ConnectionException {
        JSONArray rollouts = container.rolloutMetadata;
        long templateVersion = container.templateVersion;
        HashSet hashSet = new HashSet();
        int i = 0;
        // Each rollout becomes one entry, so duplicate rollouts collapse in the set. Any JSON
        // error aborts parsing with a `ConnectionException`.
        while (i < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedKeys));
                }
                // Only the first affected key is used; an empty key array gives "".
                String parameterKey = affectedKeys.optString(0, "");
                SessionData3 activeConfig = ((RemoteConfigStore) this.first).readCachedConfig();
                String defaultValue = null;
                String value;
                if (activeConfig != null) {
                    try {
                        value = activeConfig.configs.getString(parameterKey);
                    } catch (JSONException unused) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                // The value comes from the active config, then the default config, then "". For
                // example, a key absent from both gives "".
                if (value == null) {
                    SessionData3 defaultConfig = ((RemoteConfigStore) this.second).readCachedConfig();
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.configs.getString(parameterKey);
                        } catch (JSONException unused) {
                        }
                    }
                    if (defaultValue != null) {
                        value = defaultValue;
                    } else {
                        value = "";
                    }
                }
                RolloutBuilder builder = RolloutFactory.builder();
                builder.setRolloutId(rolloutId);
                builder.setVariantId(rollout.getString("variantId"));
                builder.setParameterKey(parameterKey);
                builder.setParameterValue(value);
                builder.setTemplateVersion(templateVersion);
                hashSet.add(builder.build());
                i++;
            } catch (JSONException e) {
                throw new ConnectionException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(hashSet);
    }

    @Override
    public void onComplete() {
        ((Consumer2) this.second).onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // The branch is chosen by kind: kinds 10 and 13 forward to `first`, kinds 11 and 12
        // forward to `second`, and every other kind tries to recover with a fallback value.
        switch (this.kind) {
            // Kinds 9, 10, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandlerCases.
            case 10:
                ((SingleObserver) this.first).onError(th);
                return;
            case 11:
                ((SingleObserver) this.second).onError(th);
                return;
            case 12:
                ((Consumer2) this.second).onError(th);
                return;
            case 13:
                ((SingleObserver) this.first).onError(th);
                return;
            default:
                SingleObserver observer = (SingleObserver) this.first;
                FlowBuilder builder = (FlowBuilder) this.second;
                Transformer2 fallback = builder.valueSupplier;
                Object value = builder.value;
                // A value supplier, when present, replaces the stored value. If it throws, its
                // error is combined with the original one in a `CompositeException`.
                if (fallback != null) {
                    try {
                        value = fallback.apply(th);
                    } catch (Throwable fallbackError) {
                        MediaUtils.rethrowFatal(fallbackError);
                        observer.onError(new CompositeException(th, fallbackError));
                        return;
                    }
                }
                // A null fallback is reported as a `NullPointerException` whose cause is the
                // original error.
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                    nullPointerException.initCause(th);
                    observer.onError(nullPointerException);
                    return;
                } else {
                    observer.onSuccess(value);
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // Kinds 9, 10, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandlerCases.
            case 9:
                ((SingleObserver) this.first).onSuccess(obj);
                return;
            case 11:
                ((SingleObserver) this.second).onSuccess(obj);
                return;
            case 12:
                ((Consumer2) this.second).onSuccess(obj);
                return;
            // Kind 13 maps the value. A throwing mapper or a null result is routed to `onError`,
            // which for kind 13 forwards to `first`.
            case 13:
                Object mapped;
                try {
                    mapped = ((Transformer2) this.second).apply(obj);
                    PrefUtils.requireNonNull(mapped, "The mapper function returned a null value.");
                } catch (Throwable mapperError) {
                    MediaUtils.rethrowFatal(mapperError);
                    onError(mapperError);
                    return;
                }
                ((SingleObserver) this.first).onSuccess(mapped);
                return;
            case 14:
                ((SingleObserver) this.first).onSuccess(obj);
                return;
            // Any other kind ignores the value.
            default:
                return;
        }
    }

    public DataNode getSnapshot() {
        DataPair holder = (DataPair) this.second;
        // A node is returned only when the pair is marked complete; otherwise the result is null.
        if (holder.complete) {
            return ((Sequence) holder.indexedNode).node;
        }
        return null;
    }

    public File installationFile() {
        // Double-checked lazy setup under the monitor of `this`. The file lives in the app's files
        // directory and is named with the persistence key.
        if (((File) this.first) == null) {
            synchronized (this) {
                if (((File) this.first) == null) {
                    InstallationClient client = (InstallationClient) this.second;
                    client.checkNotDeleted();
                    this.first = new File(client.context.getFilesDir(), "PersistedInstallation." + ((InstallationClient) this.second).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.first;
    }

    public void persistInstallation(Installation installation) {
        try {
            // Status is stored as its ordinal, and the token times are stored in seconds.
            JSONObject json = new JSONObject();
            json.put("Fid", installation.fid);
            json.put("Status", StringUtils.ordinal(installation.status));
            json.put("AuthToken", installation.authToken);
            json.put("RefreshToken", installation.refreshToken);
            json.put("TokenCreationEpochInSecs", installation.tokenCreationEpochSecs);
            json.put("ExpiresInSecs", installation.expiresInSecs);
            json.put("FisError", installation.fisError);
            InstallationClient client = (InstallationClient) this.second;
            client.checkNotDeleted();
            // The temp file sits in the same directory as the target, and the target is replaced
            // only after the temp file is fully written. Any JSON or IO failure is swallowed.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", client.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(json.toString().getBytes("UTF-8"));
            }
            if (!tempFile.renameTo(installationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has a custom form, listing the nine values of `first` between brackets.
        if (this.kind != 2) {
            return super.toString();
        }
        Array2 array = (Array2) this.first;
        String str = "[ ";
        if (array != null) {
            // Exactly nine values are read, so the array must hold at least nine.
            for (int i = 0; i < 9; i++) {
                str = StringUtils.builderOf(str).append(((Array2) this.first).values[i]).append(" ").toString();
            }
        }
        return StringConcat.of(str, "] ").append((Array2) this.first).toString();
    }

    public void scheduleTask(DataException error) {
        ((Transport) this.second).executor.execute(new CallbackTask3(this, error, false, 26));
    }

    public Installation readInstallation() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(installationFile())) {
                while (true) {
                    // Reads in 16 KiB chunks until end of stream. A missing or malformed file
                    // yields an empty JSON object, which gives null strings, zero times and status
                    // index 0.
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int statusIndex = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The stored ordinal indexes the status table; for example, a stored 2 picks the third
        // entry. An index outside the table throws `ArrayIndexOutOfBoundsException`.
        int status = FragmentStateUtils._values$1()[statusIndex];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing = status == 0 ? " registrationStatus" : "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Installation(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochSecs, fisError);
    }

    public RunToken findWorkSpecById(WorkGenerationId id) {
        Intrinsics.checkNotNull(id, "id");
        RunToken token;
        synchronized (this.second) {
            // Removes the id's token from the store under the monitor and returns what `remove`
            // yields.
            token = ((WorkRunIdStore) this.first).remove(id);
        }
        return token;
    }
}
