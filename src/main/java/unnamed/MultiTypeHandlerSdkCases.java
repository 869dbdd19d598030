package unnamed;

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

/** Methods that the shrinker merged into {@link MultiTypeHandler} from gRPC's retriable-stream listener (Firestore's transport) BidMachine's initialization params and init response, a body-source selector and a window-insets callback, under interface names no file of the tree declares; neither SDK is served, so the class no longer implements those interfaces. */
final class MultiTypeHandlerSdkCases {
    private MultiTypeHandlerSdkCases() {
    }

    static void onMessage(MultiTypeHandler self, Message2 producer) {
        StreamState state = ((Connection2) self.second).state;
        // Headers must arrive before messages, since the winning substream is chosen by then.
        Checks.checkState("Headers should be received prior to messages.", state.winningSubstream != null);
        // Each pending stream is closed until next() returns null.
        if (state.winningSubstream != ((StateHolder) self.first)) {
            // Messages of a substream that did not win are drained and discarded.
            Logger logger = PickResults.LOGGER;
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
        return (DataRestrictionsImpl) self.second;
    }

    static TargetingInfo getTargetingInfo(MultiTypeHandler self) {
        return (TargetingInfoImpl) self.first;
    }

    static void writeHeaders(MultiTypeHandler self, CallHeaders headers) {
        // Only retried attempts carry the attempt-count header. Earlier values are discarded so
        // the key holds a single value.
        if (((StateHolder) self.first).previousAttempts > 0) {
            MetadataKey attemptsKey = Connection2.ATTEMPT_COUNT_KEY;
            headers.discardAll(attemptsKey);
            headers.put(attemptsKey, String.valueOf(((StateHolder) self.first).previousAttempts));
        }
        Connection2 stream = (Connection2) self.second;
        StateHolder substream = (StateHolder) self.first;
        MetadataKey unusedKey = Connection2.ATTEMPT_COUNT_KEY;
        // Receiving headers commits this substream. Any cleanup task that returns runs on the
        // stream executor.
        ConnectionCleanupTask cleanup = stream.commit(substream);
        if (cleanup != null) {
            stream.executor.execute(cleanup);
        }
        // Only the winner records a throttle success and forwards the headers on the call
        // executor.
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
        // Nothing is scheduled while the stream is not ready.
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
        // Null means the trailers had no pushback entry; -1 stays when the entry is missing from
        // the hedging path or fails to parse. A negative value blocks a retry and counts as a
        // throttle failure.
        Integer pushbackMillis = -1;
        // Under the stream lock, this attempt leaves the active set and its status code is added
        // to the trace before any decision below reads the state.
        synchronized (((Connection2) self.second).lock) {
            Connection2 stream = (Connection2) self.second;
            stream.state = stream.state.withoutActive((StateHolder) self.first);
            MultiTypeWrapper trace = ((Connection2) self.second).trace;
            Method2 code = status.code;
            ((ArrayList) trace.target).add(String.valueOf(code));
        }
        // If the decrement lands exactly on Integer.MIN_VALUE, the close is handed to a task on
        // the call executor and nothing else here runs.
        if (((Connection2) self.second).inFlightCount.decrementAndGet() == Integer.MIN_VALUE) {
            ((Connection2) self.second).callExecutor.execute(new DispatchRunnable6(self, 17));
            return;
        }
        // An attempt already marked closed is only committed. The listener hears of it only when
        // this attempt is the winning substream.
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
        // Each MISCARRIED close counts as a transparent retry. Past 1000 the call is committed
        // with an INTERNAL status that keeps the original cause.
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
        // Transparent retries happen only while no attempt has won. MISCARRIED always retries, up
        // to the cap above. REFUSED retries once per call: the compareAndSet flips the flag, so a
        // second refusal falls through.
        if (((Connection2) self.second).state.winningSubstream == null) {
            if (progress == DeliveryStatus2.MISCARRIED || (progress == DeliveryStatus2.REFUSED && ((Connection2) self.second).noMoreTransparentRetry.compareAndSet(false, true))) {
                // A transparent retry keeps the same previousAttempts, so it does not use up
                // maxAttempts. A null substream ends handling here.
                StateHolder retry = ((Connection2) self.second).createSubstream(((StateHolder) self.first).previousAttempts, true);
                if (retry == null) {
                    return;
                }
                Connection2 stream = (Connection2) self.second;
                // When hedging, the new substream takes the closed one's place in the state, under
                // the lock.
                if (stream.isHedging) {
                    synchronized (stream.lock) {
                        Connection2 current = (Connection2) self.second;
                        current.state = current.state.replaced((StateHolder) self.first, retry);
                    }
                }
                ((Connection2) self.second).executor.execute(new TranslateTask(7, self, retry));
                return;
            }
            // A DROPPED attempt is not retried; hedging is only told of the drop. Any other status
            // turns off further transparent retries first.
            if (progress == DeliveryStatus2.DROPPED) {
                Connection2 stream = (Connection2) self.second;
                if (stream.isHedging) {
                    stream.onHedgeDropped();
                }
            } else {
                ((Connection2) self.second).noMoreTransparentRetry.set(true);
                Connection2 stream = (Connection2) self.second;
                if (stream.isHedging) {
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
                    if (hedged.throttle != null && (nonFatal || pushbackMillis != null && pushbackMillis.intValue() < 0)) {
                        throttled = !hedged.throttle.recordFailure();
                    } else {
                        throttled = false;
                    }
                    // A positive pushback on a non-fatal, unthrottled, non-OK close is replaced by
                    // 0 before hedging is resumed.
                    if (nonFatal && !throttled && !status.isOk() && pushbackMillis != null && pushbackMillis.intValue() > 0) {
                        pushbackMillis = 0;
                    }
                    boolean hedge = nonFatal && !throttled;
                    if (hedge) {
                        Connection2.pushbackHedging((Connection2) self.second, pushbackMillis);
                    }
                    synchronized (((Connection2) self.second).lock) {
                        Connection2 current = (Connection2) self.second;
                        current.state = current.state.withClosed((StateHolder) self.first);
                        if (hedge) {
                            Connection2 latest = (Connection2) self.second;
                            // While more hedges may still start, or others are active, this
                            // returns without committing. Otherwise it falls through to the commit
                            // below.
                            if (latest.hasPotentialHedging(latest.state) || !((Connection2) self.second).state.activeHedges.isEmpty()) {
                                return;
                            }
                        }
                    }
                } else {
                    RetryPolicy policy = stream.retryPolicy;
                    long backoff = 0L;
                    TimeMarker plan;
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
                        // The throttle records a failure only for a retryable code or a negative
                        // pushback. A false result from recordFailure marks this close as
                        // throttled, which blocks the retry.
                        boolean throttled = stream.throttle != null && (retryable || pushbackMillis != null && pushbackMillis.intValue() < 0)
                                ? !stream.throttle.recordFailure() : false;
                        boolean shouldRetry;
                        // maxAttempts counts the first attempt. With maxAttempts 3, retries follow
                        // previousAttempts 0 and 1 but not 2, since 3 > 2 + 1 is false.
                        if (stream.retryPolicy.maxAttempts > ((StateHolder) self.first).previousAttempts + 1 && !throttled) {
                            if (pushbackMillis == null) {
                                if (!retryable) {
                                    shouldRetry = false;
                                } else {
                                    // The delay is random in [0, nextBackoffNanos), and the next
                                    // bound grows by the multiplier, capped at the maximum. With 1
                                    // s, multiplier 2 and max 5 s, the bounds run 1 s, 2 s, 4 s, 5
                                    // s, 5 s.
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
                                // A server pushback sets the delay exactly and resets the growing
                                // backoff to its initial value.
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
                        StateHolder retry = ((Connection2) self.second).createSubstream(((StateHolder) self.first).previousAttempts + 1, false);
                        if (retry == null) {
                            return;
                        }
                        Connection2 scheduling;
                        AdRequestHolder2 scheduledRetry;
                        // The pending retry is recorded on the stream under its lock before the
                        // timer is armed with plan.backoffNanos.
                        synchronized (((Connection2) self.second).lock) {
                            scheduling = (Connection2) self.second;
                            scheduledRetry = scheduling.scheduledRetry = new AdRequestHolder2(scheduling.lock, 12);
                        }
                        scheduledRetry.setFuture(scheduling.scheduledExecutor.schedule(new CallbackTask3(self, retry, false, 15), plan.backoffNanos, TimeUnit.NANOSECONDS));
                        return;
                    }
                }
            }
        }
        // Every path not returned above ends here. The attempt is committed and the close goes to
        // the listener only if it is the winning substream.
        Connection2 stream = (Connection2) self.second;
        ConnectionCleanupTask cleanup = stream.commit((StateHolder) self.first);
        if (cleanup != null) {
            stream.executor.execute(cleanup);
        }
        if (((Connection2) self.second).state.winningSubstream == ((StateHolder) self.first)) {
            ((Connection2) self.second).closeListener(status, progress, trailers);
        }
    }

    static MultiTypeHandler newKind29(TargetingParams targetingParams, DataRestrictionsImpl dataRestrictionsImpl) {
        MultiTypeHandler self = new MultiTypeHandler(29);
        self.first = new TargetingInfoImpl(targetingParams);
        self.second = dataRestrictionsImpl;
        return self;
    }

    static BodySource selectBody(MultiTypeHandler self, boolean z, boolean z2) {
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
        Objects.requireNonNull(adapter);
        initRequest.a(new CallbackAdapter4(adapter, 12));
    }

    /**
     * The callee gets a copy, so it cannot change the stored initial values. The insets are
     * returned unchanged.
     */
    static SheetInsetsHost onApplyWindowInsets(MultiTypeHandler self, View view, SheetInsetsHost insets) {
        CallbackHolder holder = (CallbackHolder) self.first;
        ColorComponents initial = (ColorComponents) self.second;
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
                // The response is cached as Base64 with the session id it came from. Write
                // failures are ignored, so the networks are still registered.
                initRequest.b();
                if (initResponse != null) {
                    Context context = initRequest.a;
                    try {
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
                    // Extras and networks are applied only when the SDK holds a context. A null
                    // network list registers nothing.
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
}
