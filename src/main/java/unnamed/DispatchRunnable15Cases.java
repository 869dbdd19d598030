/*
 * Holds bodies of a runnable that picks its work by an integer kind and reads one receiver and two
 * arguments from the fields target, arg1 and arg2, casting each to the types that kind expects.
 * Each run method switches on kind, and every listed case returns, so a kind a method does not
 * list does nothing there. Kinds 7, 8 and 9 follow one sequence against different player types:
 * build a period list, store it in a session holder, take its first entry when there is one,
 * compute the current state only if none is held, then refresh from the player's timeline. The
 * other kinds forward to ad-session trackers, an install-referrer client, a surface sync group, a
 * transport session, listener callbacks or a task runner, and several wrap their work in catch
 * blocks that log or report a throwable rather than let it leave run.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.services.core.properties.SdkProperties;

/** Kinds 7, 8, 9, 13, 14, 16, 17, 18, 20, 21, 22, 23, 24, 27 of {@link DispatchRunnable15}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchRunnable15Cases {
    // from DispatchRunnable15, public final void run(...)
    public final void run() {
        // Each case casts target, arg1 and arg2 to its own types, so objects stored under the
        // wrong kind throw ClassCastException at the first cast, before any state changes.
        switch (kind) {
            case 7:
                JobHandlerListener jobHandlerListener = (JobHandlerListener) this.target;
                ListBuilder listBuilder = (ListBuilder) this.arg1;
                MediaPeriodId2 mediaPeriodId2 = (MediaPeriodId2) this.arg2;
                JobHandler jobHandler = jobHandlerListener.jobHandler;
                EmptyImmutableArray periods = listBuilder.build();
                ObfuscatedSessionHolder obfuscatedSessionHolder = jobHandler.sessionHolder;
                PlayerContract player = jobHandler.player;
                // Calling getClass on a null player or holder throws NullPointerException, so
                // these two lines fail fast before anything in the holder is written.
                player.getClass();
                obfuscatedSessionHolder.getClass();
                obfuscatedSessionHolder.secondary = ImmutableList2.copyOf(periods);
                // With an empty list only secondary is replaced; extra and extraList keep whatever
                // earlier runs stored.
                if (!periods.isEmpty()) {
                    obfuscatedSessionHolder.extra = (MediaPeriodId2) periods.get(0);
                    // This null check runs only when the list is non-empty, just before the id is
                    // stored as extraList.
                    mediaPeriodId2.getClass();
                    obfuscatedSessionHolder.extraList = mediaPeriodId2;
                }
                // The current state is computed only when quaternary is unset, so a state found on
                // an earlier run survives a new period list; when it is computed it uses the list
                // and first entry stored just above.
                if (((MediaPeriodId2) obfuscatedSessionHolder.quaternary) == null) {
                    obfuscatedSessionHolder.quaternary = ObfuscatedSessionHolder.findCurrentPeriodState(player, (ImmutableList2) obfuscatedSessionHolder.secondary, (MediaPeriodId2) obfuscatedSessionHolder.extra, (TimelinePeriod) obfuscatedSessionHolder.primary);
                }
                // The refresh comes last so it sees secondary, extra and quaternary already
                // updated for this run.
                obfuscatedSessionHolder.updatePeriods(player.getCurrentTimeline());
                return;
            // Same sequence as kind 7 with the bid types, but without the getClass checks, so a
            // null argument is stored as it is rather than rejected.
            case 8:
                io.bidmachine.media3.exoplayer.c bidMachineListener = (io.bidmachine.media3.exoplayer.c) this.target;
                ListBuilder bidListBuilder = (ListBuilder) this.arg1;
                ItemPosition itemPosition = (ItemPosition) this.arg2;
                BidMachineJobHandler bidMachineJobHandler = bidMachineListener.c;
                EmptyImmutableArray bidPeriods = bidListBuilder.build();
                ObfuscatedSessionHolder bidSessionHolder = bidMachineJobHandler.sessionHolder;
                BidPlayerContract bidPlayer = bidMachineJobHandler.player;
                bidSessionHolder.secondary = ImmutableList2.copyOf(bidPeriods);
                if (!bidPeriods.isEmpty()) {
                    bidSessionHolder.extra = (ItemPosition) bidPeriods.get(0);
                    bidSessionHolder.extraList = itemPosition;
                }
                if (((ItemPosition) bidSessionHolder.quaternary) == null) {
                    bidSessionHolder.quaternary = ObfuscatedSessionHolder.findCurrentBidPeriodState(bidPlayer, (ImmutableList2) bidSessionHolder.secondary, (ItemPosition) bidSessionHolder.extra, (BidTimelinePeriod) bidSessionHolder.primary);
                }
                bidSessionHolder.updateBidPeriods(((io.bidmachine.media3.exoplayer.a) bidPlayer).x0());
                return;
            // Same sequence again with the exo types, also without null checks; the timeline comes
            // from the player cast to ExoPlayerImplementation.
            case 9:
                SecondaryJobHandlerListener secondaryListener = (SecondaryJobHandlerListener) this.target;
                ListBuilder exoListBuilder = (ListBuilder) this.arg1;
                ConfigKeyC configKeyC = (ConfigKeyC) this.arg2;
                SecondaryJobHandler secondaryJobHandler = secondaryListener.jobHandler;
                EmptyImmutableArray exoPeriods = exoListBuilder.build();
                ObfuscatedSessionHolder exoSessionHolder = secondaryJobHandler.sessionHolder;
                ExoPlayerContract exoPlayer = secondaryJobHandler.player;
                exoSessionHolder.secondary = ImmutableList2.copyOf(exoPeriods);
                if (!exoPeriods.isEmpty()) {
                    exoSessionHolder.extra = (ConfigKeyC) exoPeriods.get(0);
                    exoSessionHolder.extraList = configKeyC;
                }
                if (((ConfigKeyC) exoSessionHolder.quaternary) == null) {
                    exoSessionHolder.quaternary = ObfuscatedSessionHolder.findCurrentExoPeriodState(exoPlayer, (ImmutableList2) exoSessionHolder.secondary, (ConfigKeyC) exoSessionHolder.extra, (ExoTimelinePeriod) exoSessionHolder.primary);
                }
                exoSessionHolder.updateExoPeriods(((ExoPlayerImplementation) exoPlayer).currentTimeline());
                return;
            // The error goes to the ad session only when one exists, and the event is logged only
            // after error returns; any throwable from either is logged instead of escaping run.
            case 13:
                OmidSessionTracker tracker = (OmidSessionTracker) this.target;
                ErrorType errorType = (ErrorType) this.arg1;
                String errorMessage = (String) this.arg2;
                try {
                    AdSession adSession = tracker.adSession;
                    if (adSession != null) {
                        adSession.error(errorType, errorMessage);
                        Logs.logEvent(tracker.name, "error");
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }
                return;
            // The view and object references are cleared first, so they are dropped even when
            // finishing the session throws.
            case 14:
                OmidSessionTracker sessionTracker = (OmidSessionTracker) this.target;
                Runnable onDestroyed = (Runnable) this.arg1;
                Handler handler = (Handler) this.arg2;
                try {
                    sessionTracker.trackedView = null;
                    sessionTracker.trackedObject = null;
                    AdSession session = sessionTracker.adSession;
                    if (session != null) {
                        session.finish();
                    }
                    Logs.logEvent(sessionTracker.name, "destroy");
                    // A null callback skips posting; a non-null callback with a null handler
                    // throws NullPointerException, which the catch below logs, and then the
                    // callback is never posted.
                    if (onDestroyed != null) {
                        handler.postDelayed(onDestroyed, sessionTracker.destroyDelay());
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }
                return;
            // On success the result is built from the click timestamp, the install-begin timestamp
            // and the referrer string; on any throwable a result with status "error" is built
            // instead. The task is completed after the try either way, so a waiter is not left
            // pending unless the logging in the catch itself throws.
            case 16:
                InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.target;
                ClientBuilder2 clientBuilder2 = (ClientBuilder2) this.arg1;
                CancellableTask cancellableTask = (FlowInvoker) this.arg2;
                ReferrerResult referrerResult;
                try {
                    ReferrerDetails installReferrer = installReferrerClient.getInstallReferrer();
                    Set set = ReferrerResult.VALUES;
                    String referrer = installReferrer.getInstallReferrer();
                    referrerResult = AppUtils2.buildDisplayString(installReferrer.getReferrerClickTimestampSeconds(), installReferrer.getInstallBeginTimestampSeconds(), referrer);
                } catch (Throwable e) {
                    // getSimpleName returns an empty string for anonymous classes, and in that
                    // case the message is the prefix alone rather than the prefix plus a class
                    // name.
                    String simpleName = e.getClass().getSimpleName();
                    ((Consumer3) clientBuilder2.logger).log(simpleName.length() != 0 ? "install referrer IPC l\u1ed7i: ".concat(simpleName) : new String("install referrer IPC l\u1ed7i: "));
                    Set set2 = ReferrerResult.VALUES;
                    referrerResult = AppUtils2.validateStatus("error");
                }
                cancellableTask.complete(referrerResult);
                return;
            // Nothing happens when the surface view has no root surface control, for example when
            // it is not attached.
            case 17:
                CallbackDispatcher2 callbackDispatcher2 = (CallbackDispatcher2) this.target;
                SurfaceView surfaceView = (SurfaceView) this.arg1;
                ClickCallback clickCallback = (ClickCallback) this.arg2;
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup newSurfaceSyncGroup = ApiCompat.newSurfaceSyncGroup();
                    // The new sync group is stored on the dispatcher before the root control is
                    // added to it.
                    callbackDispatcher2.target = newSurfaceSyncGroup;
                    // The boolean returned by add is checked, so a refused add throws before the
                    // click callback runs.
                    CommonUtils.checkStateNoMessage(newSurfaceSyncGroup.add(rootSurfaceControl, new IndexedRunnable(4)));
                    clickCallback.run();
                    // The transaction is applied on the next draw only after the click callback
                    // has run.
                    ApiCompat2.applyTransactionOnDraw(rootSurfaceControl, SurfaceTransactions.newTransaction());
                    return;
                }
                return;
            // The transport name is recorded on the session first; the binary listener is
            // registered under the channel's local port, and channelRegistered set, only when the
            // channel has one, while proceed runs in both cases.
            case 18:
                TransportSetupTask setupTask = (TransportSetupTask) this.target;
                String transport = (String) this.arg1;
                DataChannelHandle dataChannel = (DataChannelHandle) this.arg2;
                TransportSession transportSession = (TransportSession) setupTask.owner.session;
                StreamingClient streamingClient = transportSession.client;
                transportSession.transport = transport;
                BinaryDataListener binaryListener = dataChannel.binaryListener();
                if (binaryListener != null) {
                    MessageChannelHolder messageChannel = streamingClient.messageChannel;
                    messageChannel.dispatcher.listeners.put(dataChannel.getLocalPort(), binaryListener);
                    streamingClient.channelRegistered = true;
                }
                streamingClient.proceed();
                return;
            // Kinds 20, 23 and 24 hold no logic of their own; they pass target and both arguments
            // straight to a static method, so the casts are their only checks.
            case 20:
                SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.arg1, (String) this.arg2);
                return;
            // A fresh builder is made on each run, so no message state carries over between runs.
            case 21:
                ToggleState toggleState = (ToggleState) this.target;
                StateValue stateValue = (StateValue) this.arg1;
                StateCallback stateCallback = (StateCallback) this.arg2;
                MessageBuilder builder = StateMessage.newBuilder();
                builder.setValue(stateValue);
                toggleState.send(builder, stateCallback);
                return;
            // When the block has no detail, null is passed as the third argument, so such lines
            // play with only the key and the primary text.
            case 22:
                TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.target;
                String audioKey = (String) this.arg1;
                TutorLineBlock tutorLineBlock = (TutorLineBlock) this.arg2;
                ShadowingAudioPlayer audioPlayer = tutorShadowingActivity.audioPlayer;
                String primaryText = tutorLineBlock.primaryText;
                LineDetail detail = tutorLineBlock.detail;
                audioPlayer.play(audioKey, primaryText, detail != null ? detail.text : null);
                return;
            case 23:
                UnityAds.a((IUnityAdsShowListener) this.target, (String) this.arg1, (Throwable) this.arg2);
                return;
            case 24:
                UnityAds.c((IUnityAdsLoadListener) this.target, (String) this.arg1, (Throwable) this.arg2);
                return;
            // The listener is created from source and key, given an adapter back to the holder,
            // reported to the marker when one exists, and stored before a path is chosen. Any
            // throwable in these steps is reported and mapped into a failure for the holder, so
            // the listener may already be stored when fail runs.
            case 27:
                OwnerHolder ownerHolder = (OwnerHolder) this.target;
                String key = (String) this.arg1;
                SessionData sessionData = (SessionData) this.arg2;
                try {
                    ResultListener2 listener2 = ResultListenerFactory.create(ownerHolder.source, key);
                    listener2.resultAdapter = new ResultAdapter(ownerHolder);
                    Marker2 marker2 = ownerHolder.marker;
                    if (marker2 != null) {
                        marker2.onListenerCreated(listener2.describe());
                    }
                    ownerHolder.listener = listener2;
                    // An immediate config starts the session on the task runner at once with the
                    // holder's token; otherwise the session waits on the holder and the holder is
                    // scheduled.
                    if (ownerHolder.config.immediate) {
                        TaskRunner taskRunner = ownerHolder.taskRunner;
                        Object token = ownerHolder.token;
                        TranslateHolder translateHolder = new TranslateHolder(ownerHolder, 13);
                        ((SessionTaskRunner) taskRunner).start(sessionData, token, translateHolder);
                    } else {
                        // Set before schedule is called, so the session is already in place if the
                        // scheduler acts on the holder at once.
                        ownerHolder.pendingSession = sessionData;
                        ownerHolder.scheduler.schedule(ownerHolder);
                    }
                    return;
                } catch (Throwable e) {
                    ChannelHelper.reportError(e);
                    ownerHolder.fail(ErrorMapper2.map(e));
                    return;
                }
        }
    }

    // from DispatchRunnable15, public final void run(...)
    public final void run() {
        // The job handler is reached through two casts of the holder's registry and its collector;
        // the pair supplies an Integer and a key, which go with formatInfo to the format-changed
        // dispatch.
        switch (kind) {
            case 12:
                MultiPurposeHolder multiPurposeHolder = (MultiPurposeHolder) this.target;
                Pair pair = (Pair) this.arg1;
                TrackFormatInfo formatInfo = (TrackFormatInfo) this.arg2;
                ((SecondaryJobHandler) ((ListenerRegistry) multiPurposeHolder.registry).collector).dispatchFormatChanged((Integer) pair.first, (ConfigKeyC) pair.second, formatInfo);
                return;
        }
    }

    // Kinds 19: no construction in the tree passes it (media3's RTSP message sender, merged in).
    // from DispatchRunnable15, public final void run(...)
    public final void run() {
        // getClass throws NullPointerException for a null sender outside the try; any exception
        // from the write is caught and dropped, so run returns normally and the bytes are simply
        // not sent.
        switch (kind) {
            case 19:
                RtspMessageSender rtspMessageSender = (RtspMessageSender) this.target;
                byte[] bytes = (byte[]) this.arg1;
                rtspMessageSender.getClass();
                try {
                    rtspMessageSender.outputStream.write(bytes);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    // Kinds 11: built only by media3's media-source event dispatcher copy (DRM event), which nothing constructs (moved out too).
    // from DispatchRunnable15, public final void run(...)
    public final void run() {
        // arg1 is held as Object and cast to the DRM listener type only at the call, which passes
        // the dispatcher's window index and media period id along with the error handler.
        switch (kind) {
            case 11:
                MediaSourceEventDispatcher mediaSourceEventDispatcher = (MediaSourceEventDispatcher) this.target;
                Object drmListener = this.arg1;
                ErrorHandler2 errorHandler2 = (ErrorHandler2) this.arg2;
                ((DrmEventListener) drmListener).onDrmEvent(mediaSourceEventDispatcher.windowIndex, mediaSourceEventDispatcher.mediaPeriodId, errorHandler2);
                return;
        }
    }

    // from DispatchRunnable15, public final void run(...)
    public final void run() {
        // state is set to 4 before show, so it stays 4 even when show throws.
        switch (kind) {
            case 0:
                AdUnitBase adUnitBase = (AdUnitBase) this.target;
                Activity activity = (Activity) this.arg1;
                ShowCallbackHolder showCallbackHolder = (ShowCallbackHolder) this.arg2;
                try {
                    adUnitBase.state = 4;
                    adUnitBase.show(activity, showCallbackHolder);
                    return;
                } catch (Throwable e) {
                    Logs.logError(e);
                    AdError2 error = AdError2.fromThrowable("Exception showing InternalGAM object", e);
                    PlayerBase playerBase = (PlayerBase) ((AdEventAdapter) showCallbackHolder).ad;
                    ((AdProcessCallback) playerBase.target).processShowFail(error);
                    return;
                }
        }
    }

    // from DispatchRunnable15, public final void run(...)
    public final void run() {
        // When the flag is already set, the supplier is never invoked and neither callback fires.
        switch (kind) {
            case 3:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                ResultCallback resultCallback = (ResultCallback) this.arg1;
                kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0) this.arg2;
                if (!atomicBoolean.get()) {
                    // Both the supplier and onResult run inside the try, so a throw from either
                    // reaches onFailure; a callback that throws in onResult thus gets onFailure as
                    // well.
                    try {
                        resultCallback.onResult(noArgSupplier.invoke());
                        return;
                    } catch (Throwable e) {
                        resultCallback.onFailure(e);
                        return;
                    }
                }
                return;
        }
    }
    // from DispatchRunnable15, public final void run(...): kind 10, which no construction passes
    public final void run() {
        // Same shape as kind 11: arg1 is cast to the load listener only at the call, which gets
        // the dispatcher's window index, its media period id and the track format.
        switch (kind) {
            case 10:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                Object loadListener = this.arg1;
                TrackFormatInfo trackFormatInfo = (TrackFormatInfo) this.arg2;
                ((LoadEventListener) loadListener).onFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, trackFormatInfo);
                return;
        }
    }
}
