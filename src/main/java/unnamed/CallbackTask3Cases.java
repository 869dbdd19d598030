/*
 * Runs one callback action picked by a kind number: each case treats `this.second` as the object
 * that owns the action and `obj` as the value the callback delivers, and casts both to the types
 * that case expects. The actions include collecting ad verification scripts, answering a
 * permission result, forwarding polling and WebSocket transport events, choosing whether to hedge
 * a retried stream, tracking constraints of running foreground work, starting an Open Measurement
 * HTML session and posting messages to a GL renderer's handler. No case keeps state of its own,
 * and each returns once its action is done. The constructor fills `first` and `second` for kind
 * 22.
 */
package unnamed;

import app.error.AppException;
import java.io.BufferedOutputStream;
import java.io.IOException;

import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;
import com.iab.omid.library.appodeal.adsession.VerificationScriptResource;
import com.onesignal.PermissionsActivity;

/** Kinds 2-4, 6-9, 11, 12, 14, 15, 17-21, 23-28 of {@link CallbackTask3} (17 and 26 were built only by members now in MultiDispatcherSdkCases and MultiTypeHandlerSdkCases): no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackTask3Cases {
    // from CallbackTask3, public final void run(...)
    public final void run() {
            // Casts outside the try blocks of kinds 2 and 27 are not caught, so a `second` or
            // `obj` of the wrong type ends the run with a ClassCastException.
            switch (i) {
                case 2:
                    try {
                        // Null entries in the list are skipped. A failure anywhere outside the
                        // inner try is logged by the outer catch, which also abandons the rest of
                        // the list.
                        for (AdVerifications adVerifications : (List<AdVerifications>) obj) {
                            if (adVerifications == null) {
                                continue;
                            }
                            for (Verification verification : (ArrayList<Verification>) adVerifications.verifications) {
                                JavaScriptResource javaScriptResource = verification.javaScriptResource;
                                // With no javaScriptResource the url is null, and
                                // TextUtils.isEmpty treats null like an empty string, so that
                                // verification adds nothing.
                                String str = javaScriptResource != null ? javaScriptResource.url : null;
                                String vendor = verification.getAttribute("vendor");
                                String parameters = verification.parameters;
                                if (!TextUtils.isEmpty(str)) {
                                    VastVideoTracker vastVideoTracker2 = (VastVideoTracker) this.second;
                                    // A bad URL throws from new URL and is only logged here, so
                                    // the loop goes on with the next verification instead of
                                    // giving up the whole list.
                                    try {
                                        URL url = new URL(str);
                                        // Both vendor and parameters must be non-empty to get the
                                        // parameterized resource; for example, a vendor with empty
                                        // parameters falls back to the plain URL resource and the
                                        // vendor is dropped.
                                        VerificationScriptResource verificationScriptResource = (TextUtils.isEmpty(vendor) || TextUtils.isEmpty(parameters)) ? VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url) : VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, url, parameters);
                                        // Resources only pile up in the tracker's pendingEvents
                                        // here; nothing reads or sends them in this case.
                                        vastVideoTracker2.pendingEvents.add(verificationScriptResource);
                                    } catch (Throwable th2) {
                                        Logs.logError(th2);
                                    }
                                }
                            }
                        }
                        return;
                    } catch (Throwable th3) {
                        Logs.logError(th3);
                        return;
                    }
                case 3:
                    PermissionsActivity permissionsActivity = (PermissionsActivity) this.second;
                    // The request counts as granted only when the result array is non-empty and
                    // its first entry is 0, so an empty array counts as not granted.
                    boolean z2 = ((int[]) obj).length > 0 && ((int[]) obj)[0] == 0;
                    // The callback is looked up by the same activity field that the exception
                    // below reports, so a missing registration is caught there.
                    ToggleCallback toggleCallback = (ToggleCallback) PermissionsActivity.f.get(permissionsActivity.a_4);
                    if (toggleCallback != null) {
                        // Java's && stops at the first false flag, so shouldShowRationale is
                        // consulted only when both static flags are true.
                        if (!z2) {
                            toggleCallback.setActive(PermissionsActivity.d && PermissionsActivity.e && !PermissionHelper.shouldShowRationale(permissionsActivity, permissionsActivity.b_3));
                        } else {
                            toggleCallback.onCancel();
                        }
                        return;
                    }
                    // Having no handler for the request type is treated as a hard error, not a
                    // silent no-op.
                    throw new RuntimeException("Missing handler for permissionRequestType: " + permissionsActivity.a_4);
                case 4:
                    AppException flaggedBase = (AppException) obj;
                    MyKeyboard myKeyboard = ((PlayGameFragment) this.second).keyboard;
                    // The error is not handled here but posted to the message input view's queue
                    // as DeferredTask kind 24, so it runs later on that view's thread.
                    myKeyboard.messageInput.post(new DeferredTask(myKeyboard, (Object) flaggedBase, false, 24));
                    return;
                case 6:
                    AppException flaggedBase2 = (AppException) obj;
                    Fragment playGameSoloFragment = (PlayGameSoloFragment) this.second;
                    AlertDialogFragment2 newInstance = AlertDialogFragment2.newInstance(flaggedBase2.getMessage(), "", playGameSoloFragment.getString(R.string.ok));
                    // The listener is a TaskDispatcher3 of kind 11 that holds this task, so the
                    // dialog's answer comes back through it; the dialog is shown under the tag
                    // "alertDialogFragment".
                    newInstance.listener = new TaskDispatcher3(this, 11);
                    newInstance.show(playGameSoloFragment.getFragmentManager(), "alertDialogFragment");
                    return;
                case 7:
                    // The transport's readyState is set before the stored IndexedRunnable runs, so
                    // whatever was waiting for the pause already sees the new state.
                    PollingTransport.logger.fine("paused");
                    ((PollingTransport) obj).readyState = 4;
                    ((IndexedRunnable) ((TranslateTask) this.second).first).run();
                    return;
                // Only the first callback argument is forwarded as the "responseHeaders" event;
                // unlike kind 9 there is no length check, so an empty array would throw.
                case 8:
                    ((PollingHandler) this.second).transport.dispatchEvent("responseHeaders", ((Object[]) obj)[0]);
                    return;
                case 9:
                    PollingTransport pollingTransport = ((PollingHandler) this.second).transport;
                    Object[] objArr = (Object[]) obj;
                    // An empty argument array yields null. Only String and byte[] payloads reach
                    // their onData overloads; anything else, including null, is dropped without
                    // notice.
                    Object obj3 = objArr.length > 0 ? objArr[0] : null;
                    if (obj3 instanceof String) {
                        pollingTransport.onData((String) obj3);
                    } else if (obj3 instanceof byte[]) {
                        pollingTransport.onData((byte[]) obj3);
                    }
                    return;
                case 11:
                    ConfigRepository configRepository = ((DocumentReference) this.second).repository;
                    TrackedRequest trackedRequest = (TrackedRequest) obj;
                    List list;
                    // Keys whose last path segment equals DEFAULT_ID are built by primaryBuilder
                    // and all others by secondaryBuilder. Either way the resulting list goes to
                    // process.
                    if (KeyConstants.DEFAULT_ID.equals(trackedRequest.getKey().path.lastSegment())) {
                        CollectionBuilder collectionBuilder = configRepository.primaryBuilder;
                        list = collectionBuilder.build(trackedRequest.getKey(), trackedRequest, null);
                    } else {
                        CollectionBuilder collectionBuilder2 = configRepository.secondaryBuilder;
                        list = collectionBuilder2.build(trackedRequest.getKey(), trackedRequest, null);
                    }
                    configRepository.process(list);
                    return;
                case 12:
                    String str2 = (String) obj;
                    // The two ReadStatusAction2 callbacks carry the same string and differ only in
                    // their index, 0 or 1, which lets one class serve both outcomes of
                    // onFeatureClick.
                    TranslateApi.provider.get().onFeatureClick("translateCluster", null, new ReadStatusAction2(this, str2, 0), new ReadStatusAction2(this, str2, 1));
                    return;
                case 14:
                    RetryTask retryTask = (RetryTask) ((TranslateTask) this.second).second;
                    AdRequestHolder3 adRequestHolder3 = null;
                    // z stays true only when the holder in the task's first field is enabled. In
                    // that case the substream is never added to the state, and it is started only
                    // to be cancelled right away.
                    boolean z = true;
                    // All reads and writes of the retry state, along with the choice to hedge,
                    // happen under the retry task's lock, so concurrent attempts see one
                    // consistent state.
                    synchronized (retryTask.lock) {
                        TranslateTask translateTask = (TranslateTask) this.second;
                        if (!((AdRequestHolder3) translateTask.first).enabled) {
                            RetryTask retryTask2 = (RetryTask) translateTask.second;
                            // The new substream is recorded as an active hedge before the next
                            // hedge is considered, so hasPotentialHedging judges the updated
                            // state.
                            retryTask2.state = retryTask2.state.addActiveHedge((StateHolder) obj);
                            RetryTask retryTask3 = (RetryTask) ((TranslateTask) this.second).second;
                            boolean hedge = false;
                            if (retryTask3.hasPotentialHedging(retryTask3.state)) {
                                Throttle throttle = ((RetryTask) ((TranslateTask) this.second).second).throttle;
                                // A missing throttle allows hedging; a present one allows it only
                                // while isAboveThreshold is true.
                                hedge = throttle == null || throttle.isAboveThreshold();
                            }
                            if (hedge) {
                                RetryTask retryTask4 = (RetryTask) ((TranslateTask) this.second).second;
                                // The holder is created and stored as scheduledHedging under the
                                // lock, but its future is attached only after the lock is
                                // released, further below.
                                adRequestHolder3 = new AdRequestHolder3(retryTask4.lock, 12);
                                retryTask4.scheduledHedging = adRequestHolder3;
                            } else {
                                RetryTask retryTask4 = (RetryTask) ((TranslateTask) this.second).second;
                                StreamState streamState = retryTask4.state;
                                // The copy differs only in its seventh argument, which freezes
                                // hedging. If hedging is already frozen, the same state object is
                                // kept, and scheduledHedging is cleared in both cases.
                                retryTask4.state = !streamState.hedgingFrozen ? new StreamState(streamState.buffer, streamState.drainedSubstreams, streamState.activeHedges, streamState.winningSubstream, streamState.cancelled, streamState.passThrough, true, streamState.hedgingAttemptCount) : streamState;
                                ((RetryTask) ((TranslateTask) this.second).second).scheduledHedging = null;
                            }
                            z = false;
                        }
                    }
                    // The substream is started with a MultiTypeHandler listener of kind 7 and then
                    // cancelled with CANCELLED and the description "Unneeded hedging".
                    if (z) {
                        StateHolder stateHolder = (StateHolder) obj;
                        stateHolder.source.start(new MultiTypeHandler((RetryTask) ((TranslateTask) this.second).second, stateHolder, false, 7));
                        ((StateHolder) obj).source.cancel(ErrorStatus.CANCELLED.withDescription("Unneeded hedging"));
                        return;
                    }
                    // When a hedge was chosen, a TranslateTask of kind 6 is scheduled after
                    // hedgingPolicy.delayNanos nanoseconds and its future is handed to the holder.
                    // drain runs whether or not a hedge was scheduled.
                    if (adRequestHolder3 != null) {
                        RetryTask retryTask5 = (RetryTask) ((TranslateTask) this.second).second;
                        adRequestHolder3.setFuture(retryTask5.scheduler.schedule(new TranslateTask(6, retryTask5, adRequestHolder3), retryTask5.hedgingPolicy.delayNanos, TimeUnit.NANOSECONDS));
                    }
                    ((RetryTask) ((TranslateTask) this.second).second).drain((StateHolder) obj);
                    return;
                // The work is moved onto the retry task's callExecutor as an IndexedRunnable of
                // kind 16 that wraps this task, instead of running on the current thread.
                case 15:
                    ((RetryTask) ((MultiTypeHandler) this.second).owner).callExecutor.execute(new IndexedRunnable(this, 16));
                    return;
                case 18:
                    PlayerBase playerBase = (ScheduledHandler) obj;
                    EventListener3[] eventListener3Arr = (EventListener3[]) this.second;
                    // The same first element of the listener array is registered for both
                    // "upgrade" and "upgradeError", so one listener hears both outcomes.
                    playerBase.addWrappedListener("upgrade", eventListener3Arr[0]);
                    playerBase.addWrappedListener("upgradeError", eventListener3Arr[0]);
                    return;
                case 19:
                    ForegroundProcessor foregroundProcessor = ((ForegroundIntents) this.second).workManager.processor;
                    String str3 = (String) obj;
                    WorkSpec workSpec = null;
                    // The spec is read out under the processor's lock, and that lock is released
                    // before ForegroundIntents' own lock is taken below, so the two are never held
                    // together.
                    synchronized (foregroundProcessor.lock) {
                        TrackedWork work = foregroundProcessor.getRunningWork(str3);
                        if (work != null) {
                            workSpec = work.spec;
                        }
                    }
                    // Only running work whose constraints differ from NetworkConstraints.NONE is
                    // tracked. Both maps are keyed by the same WorkSpecKeys.keyOf value and
                    // updated under one lock, so the spec and its listening job stay paired.
                    if (workSpec != null && !ObjectUtils.areEqual(NetworkConstraints.NONE, workSpec.constraints)) {
                        synchronized (((ForegroundIntents) this.second).lock) {
                            ((ForegroundIntents) this.second).trackedSpecs.put(WorkSpecKeys.keyOf(workSpec), workSpec);
                            ForegroundIntents foregroundIntents = (ForegroundIntents) this.second;
                            CancellableJob job = ConstraintTracking.listen(foregroundIntents.tracker, workSpec, ((Executor2) foregroundIntents.taskExecutor).dispatcher, foregroundIntents);
                            ((ForegroundIntents) this.second).trackingJobs.put(WorkSpecKeys.keyOf(workSpec), job);
                        }
                    }
                    return;
                // The entry is flagged cancelled before it leaves the queue, so anyone still
                // holding it sees the flag even after removal.
                case 20:
                    ((PendingEntry) obj).cancelled = true;
                    ((EntryQueue) this.second).entries.remove((PendingEntry) obj);
                    return;
                case 21:
                    String str4 = (String) obj;
                    TranslateApi.provider.get().onFeatureClick("translateCluster", null, new TranslateTask2(this, str4, 0), new TranslateTask2(this, str4, 1));
                    return;
                case 23:
                    ImageOptions imageOptions2 = (ImageOptions) this.second;
                    AdRequestHolder3 holder = imageOptions2.requestHolder;
                    // Without a request holder the error is ignored. Otherwise a new LoadError is
                    // built whose message joins the holder's primary value with the original
                    // error's text.
                    if (holder != null) {
                        LoadError loadError2 = (LoadError) obj;
                        io.bidmachine.iab.vast.activity.f vastActivity = (io.bidmachine.iab.vast.activity.f) holder.secondary;
                        VideoState videoState = vastActivity.v;
                        String message = "Error loading video after showing with " + (PlaybackSource) holder.primary + " - " + loadError2;
                        vastActivity.m(videoState, imageOptions2, new LoadError(5, message, 0));
                    }
                    return;
                case 24:
                    PlayerBase playerBase2 = ((SocketListener) this.second).emitter;
                    Object[] args = new Object[1];
                    String str5 = (String) obj;
                    Logger logger = OkHttpWebSocketConnection.LOG;
                    // Each text frame is decoded with PacketParser.decode(str, false) and emitted
                    // as the single argument of a "packet" event.
                    args[0] = PacketParser.decode(str5, false);
                    playerBase2.dispatchEvent("packet", args);
                    return;
                case 25:
                    PlayerBase playerBase3 = ((SocketListener) this.second).emitter;
                    Object[] args2 = new Object[1];
                    Exception exception = (Exception) obj;
                    Logger logger2 = OkHttpWebSocketConnection.LOG;
                    // The exception is wrapped as the cause of a TransportException with the
                    // message "websocket error" before being emitted as "error".
                    args2[0] = new TransportException("websocket error", exception);
                    playerBase3.dispatchEvent("error", args2);
                    return;
                case 27:
                    OmidTracker tracker = (WebOmidTracker) this.second;
                    try {
                        Partner partner = OmidSdk.partner;
                        // No session starts while the partner is unset, and a tracker that already
                        // has an adSession clears the start flag, which prevents a second session.
                        if (partner != null) {
                            if (tracker.adSession != null) {
                                z = false;
                            }
                            if (z) {
                                // The session is an HTML display creative with begin-to-render
                                // impressions, and both impression and media events are owned
                                // natively. The WebView is the delivered value, and the content
                                // URL and custom reference data are empty strings.
                                AdSessionConfiguration createAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false);
                                tracker.startSession(createAdSessionConfiguration, AdSessionContext.createHtmlAdSessionContext(partner, (WebView) obj, "", ""));
                            }
                        }
                        return;
                    } catch (Throwable th5) {
                        Logs.logError(th5);
                        return;
                    }
                case 28:
                    GlRenderer renderer = (GlRenderer) this.second;
                    // ensureInitialized is called first, but the handler can still be null; in
                    // that case the SurfaceTexture message is dropped.
                    GlRenderer.ensureInitialized(renderer);
                    if (GlRenderer.getHandler(renderer) != null) {
                        GlRenderer.getHandler(renderer).obtainMessage(111, (SurfaceTexture) obj).sendToTarget();
                    }
                    return;
            }
    }

    // from CallbackTask3, public final void run(...)
    public final void run() {
            switch (i) {
                // Kind 17 sends the delivered string as a "message" KeyedValue packet, passing
                // null as the second argument.
                case 17:
                    ScheduledHandler scheduledHandler = (ScheduledHandler) this.second;
                    scheduledHandler.sendPacket(new KeyedValue("message", (String) obj), null);
                    return;
                case 26:
                    MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.second;
                    DataException dataException = (DataException) obj;
                    // Only an EOFException cause gets the short EOF log line without the
                    // exception; any other cause, or none, logs the exception itself. The
                    // transport disconnects in both cases.
                    if (dataException.getCause() == null || !(dataException.getCause() instanceof EOFException)) {
                        ((Transport) multiTypeHandler.owner).logger.debug("WebSocket error.", dataException);
                    } else {
                        ((Transport) multiTypeHandler.owner).logger.debug("WebSocket reached EOF.", null);
                    }
                    Transport.disconnect((Transport) multiTypeHandler.owner);
                    return;
            }
    }

    // from CallbackTask3, public final void run(...): kind 10, built only by XhrRequest (a socket client engine copy that nothing builds)
    public final void runKind10() {
            switch (i) {
                case 10:
                    XhrRequest xhrRequest = (XhrRequest) this.second;
                    XhrRequest xhrRequest2 = (XhrRequest) obj;
                    byte[] bArr = xhrRequest2.data;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        // A body is written only when data is non-null. The fixed length has to be
                        // set before getOutputStream, because HttpURLConnection rejects
                        // streaming-mode changes once connected.
                        if (bArr != null) {
                            xhrRequest.connection.setFixedLengthStreamingMode(bArr.length);
                            bufferedOutputStream = new BufferedOutputStream(xhrRequest.connection.getOutputStream());
                            bufferedOutputStream.write(bArr);
                            bufferedOutputStream.flush();
                        }
                        // getHeaderFields completes the request, so the headers event fires before
                        // the status code is checked.
                        xhrRequest2.dispatchEvent("responseHeaders", xhrRequest.connection.getHeaderFields());
                        int responseCode = xhrRequest.connection.getResponseCode();
                        // Only status 200 counts as success; any other code, for example 204,
                        // becomes an IOException whose message is the code, "204".
                        if (200 == responseCode) {
                            XhrRequest.handleSuccess(xhrRequest2);
                        } else {
                            xhrRequest2.onError2(new IOException(Integer.toString(responseCode)));
                        }
                    } catch (IOException e) {
                        xhrRequest2.onError2(e);
                    } catch (NullPointerException e2) {
                        xhrRequest2.onError2(e2);
                    } finally {
                        // The stream exists only when a body was written, and a failure to close
                        // it is deliberately swallowed so it cannot hide the result already
                        // reported.
                        if (bufferedOutputStream != null) {
                            try {
                                bufferedOutputStream.close();
                            } catch (IOException unused) {
                            }
                        }
                    }
                    return;
            }
    }

    // from CallbackTask3, public final void run(...): kinds 1, 5, 22 and the default branch, which no construction reaches
    // (VastVideoTracker, the only builder of kind 1, is built by nothing; kind 22 was set only by the constructor below)
    public final void runUnreachedKinds() {
            switch (i) {
                // The two DeferredTask posts go out in order: kind 28 with the image options
                // first, then kind 29 with the tracker's pendingEvents list.
                case 1:
                    VastVideoTracker vastVideoTracker = (VastVideoTracker) this.second;
                    try {
                        ImageOptions imageOptions = (ImageOptions) obj;
                        TaskRunner.post(new DeferredTask(vastVideoTracker, imageOptions, false, 28));
                        ArrayList arrayList = vastVideoTracker.pendingEvents;
                        TaskRunner.post(new DeferredTask(vastVideoTracker, arrayList, false, 29));
                        return;
                    } catch (Throwable th) {
                        Logs.logError(th);
                        return;
                    }
                case 5:
                    ChatView chatView = (ChatView) this.second;
                    // The result view is cleared before the new word is set, so no earlier result
                    // remains alongside it.
                    chatView.resultView.clear();
                    chatView.resultView.setMsgResultWord((String) obj);
                    return;
                case 22:
                    ShowListener showListener = (ShowListener) obj;
                    // A null listener is ignored. Otherwise the stored LoadError is turned into an
                    // AdFailure and passed to processShowFail on the callback of the listener cast
                    // to PlayerBase.
                    if (showListener != null) {
                        LoadError loadError = (LoadError) this.second;
                        AdListener adListener = showListener.listener;
                        AdFailure failure = AdErrors.toFailure(loadError);
                        ((AdProcessCallback) ((PlayerBase) adListener).callback).processShowFail(failure);
                    }
                    return;
                default:
                    // The fallback branch posts message 107 with the RenderRequest only once the
                    // renderer is initialized and has a handler.
                    GlRenderer renderer2 = (GlRenderer) this.second;
                    GlRenderer.ensureInitialized(renderer2);
                    if (GlRenderer.getHandler(renderer2) != null) {
                        GlRenderer.getHandler(renderer2).obtainMessage(107, (RenderRequest) obj).sendToTarget();
                    }
                    return;
            }
    }

    /**
     * Sets kind 22, keeps the ShowListener in first and the LoadError in second; imageOptions is
     * not stored.
     */
    public CallbackTask3(ImageOptions imageOptions, ShowListener showListener, LoadError loadError) {
        this.kind = 22;
        this.first = showListener;
        this.second = loadError;
    }
}
