/*
 * Runs one deferred action picked by this.opcode. Each run method switches on the opcode, casts
 * this.first and this.second to the classes that opcode expects, and does one step. Steps include
 * forwarding a value, releasing an audio track, folding a batch of pending operations into player
 * state, and handling a credential change. The run methods cover opcodes that do not overlap, and
 * the two constructors shown set opcodes 4 and 10 along with the objects those cases read. Because
 * first and second are the only link between construction and run, a type stored under the wrong
 * opcode fails with ClassCastException.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

/** Kinds 1, 3, 4, 5, 8, 9, 11, 17, 18, 19, 20, 23, 24, 26, 27, 28 of {@link SwitchRunnable3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchRunnable3Cases {
    // from SwitchRunnable3, public final void run(...)
    public final void run() {
        // An opcode with no case here leaves the switch and returns with no effect.
        switch (this.opcode) {
            case 1:
                List<ValueEmitter> list = (List) this.first;
                EmitPayload emitPayload = (EmitPayload) this.second;
                // The same payload value goes to every emitter, in list order; an empty list does
                // nothing.
                for (ValueEmitter emit : list) {
                    emit.emit(emitPayload.value);
                }
                return;
            case 3:
                ((CrashReporter) this.first).applySettings((SearchBarBinding) this.second);
                return;
            case 4:
                CrashReporter crashReporter = (CrashReporter) this.first;
                Throwable th = (Throwable) this.second;
                Map map = Collections.EMPTY_MAP;
                r52 crashlyticsCore = crashReporter.g;
                Thread currentThread = Thread.currentThread();
                crashlyticsCore.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ActiveSession activeSession = crashlyticsCore.n;
                // A non-fatal report is written only when there is no active session or it is not
                // open; an open session skips the whole branch.
                if (activeSession == null || !activeSession.isOpen.get()) {
                    // Milliseconds become whole seconds by integer division, so 12 345 ms gives
                    // 12.
                    long j = currentTimeMillis / 1000;
                    String currentSessionId = crashlyticsCore.currentSessionId();
                    // With no current session id, only a warning is logged and nothing is written.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    al3 eventMetadata = new al3(currentSessionId, map, j);
                    er1 crashlyticsController = crashlyticsCore.m;
                    crashlyticsController.getClass();
                    String str = "Persisting non-fatal event for session " + currentSessionId;
                    // The verbose line is built every time but logged only when the tag is
                    // loggable at level 2.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", str, null);
                    }
                    // The exception is written with the current thread, type "error", the metadata
                    // holding an empty map, and a final false flag.
                    crashlyticsController.writeReport(th, currentThread, "error", eventMetadata, false);
                    return;
                }
                return;
            case 5:
                AudioTrack audioTrack = (AudioTrack) this.first;
                AudioReleaser audioReleaser = (AudioReleaser) this.second;
                // The return inside try still runs the finally block, so the releaser and the
                // counter step happen even when flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    audioReleaser.release();
                    synchronized (com.google.android.exoplayer2.audio.a.d0) {
                        // The shared count goes down by one under the lock on d0. When it reaches
                        // zero, e0 is shut down and set to null, so the next user of e0 finds it
                        // unset.
                        int i2 = com.google.android.exoplayer2.audio.a.f0 - 1;
                        com.google.android.exoplayer2.audio.a.f0 = i2;
                        if (i2 == 0) {
                            com.google.android.exoplayer2.audio.a.e0.shutdown();
                            com.google.android.exoplayer2.audio.a.e0 = null;
                        }
                    }
                }
            case 8:
                PickedFileHandler pickedFileHandler = (PickedFileHandler) this.first;
                Uri uri = (Uri) this.second;
                // pending is cleared before handleUri runs, so the handler already sees no pending
                // pick.
                pickedFileHandler.pending = false;
                pickedFileHandler.handleUri(uri);
                return;
            case 9:
                PickedVideoHandler pickedVideoHandler = (PickedVideoHandler) this.first;
                Uri uri2 = (Uri) this.second;
                // Same steps as case 8, for the video handler.
                pickedVideoHandler.pending = false;
                pickedVideoHandler.handleUri(uri2);
                return;
            case 11:
                androidx.fragment.app.g gVar = (androidx.fragment.app.g) this.first;
                ViewGroup viewGroup = (ViewGroup) this.second;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                // Each record whose fragment has a view gets its state applied to the container;
                // records without a view are skipped.
                for (OperationRecord operationRecord : (ArrayList<OperationRecord>) gVar.c) {
                    androidx.fragment.app.f0 f0Var = operationRecord.manager;
                    View view = f0Var.c.getView();
                    if (view != null) {
                        FragmentStateUtils.applyState(f0Var.a, view, viewGroup);
                    }
                }
                return;
            case 17:
                BillingStateB billingStateB = (BillingStateB) this.first;
                ValueAccumulator valueAccumulator = (ValueAccumulator) this.second;
                // Each batch lowers pendingOps by its total, and the player state is rebuilt only
                // once the count reaches zero. For example, 3 pending minus a total of 2 leaves 1
                // and returns.
                billingStateB.pendingOps -= valueAccumulator.total;
                // A flagged batch records its count as pendingIndex and asks for a reset on the
                // final update.
                if (valueAccumulator.flag) {
                    billingStateB.pendingIndex = valueAccumulator.count;
                    billingStateB.pendingReset = true;
                }
                if (billingStateB.pendingOps == 0) {
                    TimelineSource timelineSource = (TimelineSource) ((PlaybackState2) valueAccumulator.value).source;
                    TimelineSource timelineSource2 = (TimelineSource) billingStateB.playbackInfo.source;
                    boolean z = false;
                    long j2 = -9223372036854775807L;
                    // When the timeline goes from non-empty to empty, the pending window is reset
                    // to -1 and the position to 0.
                    if (!timelineSource2.isEmpty() && timelineSource.isEmpty()) {
                        billingStateB.pendingWindowIndex = -1;
                        billingStateB.pendingPositionUs = 0;
                    }
                    if (!timelineSource.isEmpty()) {
                        List list2 = Arrays.asList(((c7a) timelineSource).timelines);
                        boolean z2 = true;
                        // checkArgument requires the same number of timelines as period holders;
                        // each holder then takes the timeline at its own index.
                        if (list2.size() != billingStateB.periodHolders.size()) {
                            z2 = false;
                        }
                        Preconditions3.checkArgument(z2);
                        while (i < list2.size()) {
                            ((PeriodHolder) billingStateB.periodHolders.get(i)).timeline = (TimelineSource) list2.get(i);
                            i++;
                        }
                    }
                    if (billingStateB.pendingReset) {
                        ConfigKeyC configKeyC = (ConfigKeyC) ((PlaybackState2) valueAccumulator.value).periodId;
                        ConfigKeyC configKeyC2 = (ConfigKeyC) billingStateB.playbackInfo.periodId;
                        // A reset counts as a position change when the period id differs or the
                        // requested position differs from the current one.
                        if (!configKeyC.equals(configKeyC2) || ((PlaybackState2) valueAccumulator.value).requestedPosition != billingStateB.playbackInfo.positionUs) {
                            z = true;
                        }
                        if (z) {
                            // For an empty timeline or an ad period, the requested position is
                            // used as is. Otherwise the period's durationUs is added, so 5 000
                            // plus a requested 2 000 gives 7 000. Without a change, j2 keeps its
                            // starting value.
                            if (timelineSource.isEmpty() || ((ConfigKeyC) ((PlaybackState2) valueAccumulator.value).periodId).isAd()) {
                                j2 = ((PlaybackState2) valueAccumulator.value).requestedPosition;
                            } else {
                                PlaybackState2 playbackState2 = (PlaybackState2) valueAccumulator.value;
                                timelineSource.getPeriodByUid(((ConfigKeyC) playbackState2.periodId).uid, billingStateB.periodBuffer);
                                j2 = billingStateB.periodBuffer.durationUs + playbackState2.requestedPosition;
                            }
                        }
                    } else {
                        z = false;
                    }
                    // pendingReset is cleared before updatePlayback, so the next batch starts with
                    // no reset requested.
                    billingStateB.pendingReset = false;
                    billingStateB.updatePlayback((PlaybackState2) valueAccumulator.value, 1, z, billingStateB.pendingIndex, j2, -1);
                    return;
                }
                return;
            case 18:
                io.bidmachine.media3.exoplayer.a aVar2 = (io.bidmachine.media3.exoplayer.a) this.first;
                ValueAccumulator valueAccumulator2 = (ValueAccumulator) this.second;
                // Same steps as case 17, on fields L, M and N, with the period buffer r and a
                // state check on the holder count.
                aVar2.L -= valueAccumulator2.total;
                if (valueAccumulator2.flag) {
                    aVar2.M = valueAccumulator2.count;
                    aVar2.N = true;
                }
                if (aVar2.L == 0) {
                    l9d timeline = (l9d) ((PlaybackState2) valueAccumulator2.value).source;
                    boolean isEmpty = ((l9d) aVar2.k0.source).isEmpty();
                    boolean z3 = false;
                    long j3 = -9223372036854775807L;
                    if (!isEmpty && timeline.isEmpty()) {
                        aVar2.l0 = -1;
                        aVar2.m0 = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List list3 = Arrays.asList(((PlaylistTimeline2) timeline).timelines);
                        CommonUtils.checkStateNoMessage(list3.size() == aVar2.s.size());
                        while (i < list3.size()) {
                            ((PeriodHolder2) aVar2.s.get(i)).timeline = (l9d) list3.get(i);
                            i++;
                        }
                    }
                    if (aVar2.N) {
                        // z3 is true when the period or the requested position differs from the
                        // state held in k0.
                        z3 = !((PlaybackState2) valueAccumulator2.value).periodId.equals(aVar2.k0.periodId) || ((PlaybackState2) valueAccumulator2.value).requestedPosition != aVar2.k0.positionUs;
                        if (z3) {
                            if (timeline.isEmpty() || ((MediaPeriodKey) ((PlaybackState2) valueAccumulator2.value).periodId).isAd()) {
                                j3 = ((PlaybackState2) valueAccumulator2.value).requestedPosition;
                            } else {
                                PlaybackState2 playbackState22 = (PlaybackState2) valueAccumulator2.value;
                                timeline.getPeriodByUid(((MediaPeriodKey) playbackState22.periodId).item, aVar2.r);
                                j3 = aVar2.r.durationUs + playbackState22.requestedPosition;
                            }
                        }
                    }
                    aVar2.N = false;
                    // The computed position and pendingIndex in M go to P0 with reason code 1.
                    aVar2.P0((PlaybackState2) valueAccumulator2.value, 1, z3, aVar2.M, j3, -1, false);
                    return;
                }
                return;
            case 19:
                AudioPlayer2 audioPlayer2 = (AudioPlayer2) this.first;
                AccumulatorState accumulatorState = (AccumulatorState) this.second;
                audioPlayer2.pendingOps -= accumulatorState.total;
                if (accumulatorState.dirty) {
                    audioPlayer2.pendingIndex = accumulatorState.count;
                    audioPlayer2.pendingReset = true;
                }
                // On top of the case 17 steps, an enabled batch stores its index in
                // pendingEnabled, which is passed on to updatePlayback.
                if (accumulatorState.enabled) {
                    audioPlayer2.pendingEnabled = accumulatorState.index;
                }
                if (audioPlayer2.pendingOps == 0) {
                    AdConfig2 adConfig2 = accumulatorState.owner.timeline;
                    if (!audioPlayer2.lastState.timeline.isEmpty() && adConfig2.isEmpty()) {
                        audioPlayer2.pendingWindowIndex = -1;
                        audioPlayer2.pendingPositionUs = 0;
                    }
                    if (!adConfig2.isEmpty()) {
                        List list4 = Arrays.asList(((ConcatenatedTimeline) adConfig2).timelines);
                        boolean z4 = true;
                        if (list4.size() != audioPlayer2.periodHolders.size()) {
                            z4 = false;
                        }
                        ListUtils2.checkState(z4);
                        while (i < list4.size()) {
                            ((AdResult2) audioPlayer2.periodHolders.get(i)).config = (AdConfig2) list4.get(i);
                            i++;
                        }
                    }
                    boolean z5 = false;
                    long j4 = -9223372036854775807L;
                    if (audioPlayer2.pendingReset) {
                        // A change counts when the period id or positionUs differs from the last
                        // state.
                        z5 = !accumulatorState.owner.periodId.equals(audioPlayer2.lastState.periodId) || accumulatorState.owner.positionUs != audioPlayer2.lastState.currentPositionUs;
                        if (z5) {
                            // A non-empty timeline with a non-ad period adds the period's
                            // durationUs to positionUs; any other case uses positionUs as is.
                            if (!adConfig2.isEmpty() && !accumulatorState.owner.periodId.isAd()) {
                                PlaybackEntry playbackEntry = accumulatorState.owner;
                                adConfig2.getPeriodByUid(playbackEntry.periodId.periodUid, audioPlayer2.periodBuffer);
                                j4 = audioPlayer2.periodBuffer.durationUs + playbackEntry.positionUs;
                            } else {
                                j4 = accumulatorState.owner.positionUs;
                            }
                        }
                    }
                    // The reset request is cleared before the update, matching cases 17 and 18.
                    audioPlayer2.pendingReset = false;
                    audioPlayer2.updatePlayback(accumulatorState.owner, 1, audioPlayer2.pendingEnabled, false, z5, audioPlayer2.pendingIndex, j4, -1, false);
                    return;
                }
                return;
            case 20:
                ((EventCallback) this.first).invoke((File) this.second);
                return;
            case 23:
                StringHandler stringHandler = (StringHandler) this.first;
                String str2 = (String) this.second;
                // A null string throws here, before the handler sees it.
                Intrinsics.checkNotNull(str2);
                stringHandler.handleValue(str2);
                return;
            case 24:
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.first;
                View view2 = (HintView) this.second;
                ViewGroup viewGroup2 = freeTalkActivity.listHolder;
                // When listHolder is unset, the uninitialized-property exception is thrown, and
                // the throw null after it is never reached.
                if (viewGroup2 != null) {
                    viewGroup2.removeView(view2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listHolder");
                    throw null;
                }
            case 26:
                ReadingGameFragment readingGameFragment = (ReadingGameFragment) this.first;
                String str3 = (String) this.second;
                int i3 = ReadingGameFragment.INITIAL_STAGE;
                // The invite view is updated only while the fragment is added and has a view;
                // otherwise nothing happens.
                if (readingGameFragment.isAdded() && readingGameFragment.getView() != null) {
                    Fragment fragment = readingGameFragment.getChildFragmentManager().findFragmentById(R.id.container);
                    if ((fragment instanceof PlayGameSoloFragment) && ((PlayGameSoloFragment) fragment).dialog != null) {
                        // A resumed child dismisses normally; otherwise dismissAllowingStateLoss
                        // avoids an IllegalStateException after state is saved. In both cases the
                        // reference is cleared.
                        if (fragment.isResumed()) {
                            ((PlayGameSoloFragment) fragment).dialog.dismiss();
                        } else {
                            ((PlayGameSoloFragment) fragment).dialog.dismissAllowingStateLoss();
                        }
                        ((PlayGameSoloFragment) fragment).dialog = null;
                    }
                    ((CardItemViewHolder) readingGameFragment.getBinding()).badgeView.setText(readingGameFragment.getString(R.string.msg_invite_game, new Object[]{readingGameFragment.userDisplayName}));
                    App app = App.instance;
                    RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl(str3));
                    request.placeholder(R.drawable.img_avatar);
                    request.dontAnimate();
                    // A signature from the current time gives every load a new cache key, so the
                    // avatar is fetched again and not served from Glide's cache.
                    request.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
                    request.into(((CardItemViewHolder) readingGameFragment.getBinding()).avatarView);
                    // The timer is shown only on this path, after the avatar request is set up.
                    readingGameFragment.setTimerVisible(true);
                    return;
                }
                return;
            case 27:
                ((g61) this.first).D((ResultValue) this.second);
                return;
            case 28:
                DataHolder dataHolder = (DataHolder) this.first;
                UpdateEvent updateEvent = (UpdateEvent) this.second;
                MultiDispatcher multiDispatcher2 = dataHolder.dispatcher;
                Uri uri3 = updateEvent.uri;
                // The handler registered under the event's URI is marked as loaded.
                PickedFileHandler pickedFileHandler2 = (PickedFileHandler) ((Registry) multiDispatcher2.target).store.map.get(uri3);
                pickedFileHandler2.setLoaded(true);
                return;
        }
    }

    // from SwitchRunnable3, public final void run(...)
    public final void run() {
        switch (this.opcode) {
            case 6:
                TypedHolder3 typedHolder3 = (TypedHolder3) this.first;
                PurchaseEvent purchaseEvent = (PurchaseEvent) this.second;
                BillingFlowC billingFlowC = ((BillingHost) typedHolder3.target).billingFlow;
                Handler handler = billingFlowC.a;
                // The event is posted to the flow's handler only when that handler exists;
                // otherwise it is dropped without notice.
                if (handler != null) {
                    handler.post(new BillingTask(billingFlowC, purchaseEvent, 9));
                    return;
                }
                return;
            case 7:
                CallbackDispatcher2 callbackDispatcher2 = (CallbackDispatcher2) this.first;
                SampleFormat sampleFormat = (SampleFormat) this.second;
                BillingFlowB billingFlowB = ((BillingHost2) callbackDispatcher2.target).billingFlow;
                Handler handler2 = billingFlowB.a;
                // Same as case 6, posting the sample format through the second billing flow.
                if (handler2 != null) {
                    handler2.post(new BillingTask2(billingFlowB, sampleFormat, 2));
                    return;
                }
                return;
            case 16:
                LanguageManager languageManager = (LanguageManager) this.first;
                // Shows an interstitial for the exercise-done placement, passing two runnables
                // built with codes 15 and 4.
                InterstitialAdManager.showInterstitial((FragmentActivity) this.second, AdPlacement.ON_EXERCISE_DONE, new ActionRunnable5(languageManager, 15), new IndexedRunnable(4));
                return;
        }
    }

    // from SwitchRunnable3, public final void run(...)
    public final void run() {
        switch (this.opcode) {
            case 22:
                FirestoreClientHolder firestoreClientHolder = (FirestoreClientHolder) this.first;
                lae user = (lae) this.second;
                // The state holder must be set; otherwise requireTrue fails with the given
                // message.
                CoroutineUtils.requireTrue(((BentoSlotsBinding) firestoreClientHolder.state) != null, "SyncEngine not yet initialized");
                FileUtils.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                BentoSlotsBinding bentoSlotsBinding = (BentoSlotsBinding) firestoreClientHolder.state;
                // Equality is taken before the new user is assigned, so it compares against the
                // previous user.
                boolean equals = ((lae) bentoSlotsBinding.currentUser).equals(user);
                bentoSlotsBinding.currentUser = user;
                // On a user change, every waiting waitForPendingWrites task fails with CANCELLED,
                // and the map is cleared so none is failed twice.
                if (!equals) {
                    HashMap hashMap = (HashMap) bentoSlotsBinding.pendingWrites;
                    for (Object entry : hashMap.entrySet()) {
                        for (TaskCompletionSource taskCompletionSource : (List<TaskCompletionSource>) ((Map.Entry) entry).getValue()) {
                            taskCompletionSource.setException(new FirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirestoreErrorCode.CANCELLED));
                        }
                    }
                    hashMap.clear();
                    IndexCoordinator indexCoordinator = (IndexCoordinator) bentoSlotsBinding.indexManager;
                    SqlExecutor executor = indexCoordinator.executor;
                    // Batches are loaded both before and after switchUser, so keys from the old
                    // and the new user's mutations end up in one set.
                    List loadBatches = indexCoordinator.queue.loadBatches();
                    indexCoordinator.switchUser(user);
                    executor.execute("Start IndexManager", new StartTask(indexCoordinator, i));
                    executor.execute("Start MutationQueue", new StartTask(indexCoordinator, 1));
                    List loadBatches2 = indexCoordinator.queue.loadBatches();
                    PersistentSet persistentSet = ItemQuery.EMPTY;
                    for (List it : Arrays.asList(new List[]{loadBatches, loadBatches2})) {
                        Iterator it2 = it.iterator();
                        while (it2.hasNext()) {
                            for (wu8 mutation : (List<wu8>) ((xu8) it2.next()).mutations) {
                                persistentSet = persistentSet.add(mutation.key);
                            }
                        }
                    }
                    // The looked-up documents for all affected keys are sent to notifyKeys with no
                    // second argument.
                    bentoSlotsBinding.notifyKeys(indexCoordinator.store.lookupKeys(persistentSet), null);
                }
                w3b remoteStore = (w3b) bentoSlotsBinding.remoteStore;
                // Streams restart whenever the remote store is started, whether or not the user
                // changed.
                if (remoteStore.started) {
                    FileUtils.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restart();
                    return;
                }
                return;
        }
    }

    // from SwitchRunnable3, public final void run(...)
    public final void run() {
        switch (this.opcode) {
            case 12:
                Callable callable = (Callable) this.first;
                MultiDispatcher multiDispatcher = (MultiDispatcher) this.second;
                try {
                    // The callable's result is written out; any Exception it throws is written as
                    // an error instead and not rethrown.
                    multiDispatcher.writeObject(callable.call());
                    return;
                } catch (Exception e) {
                    multiDispatcher.writeError(e);
                    return;
                }
        }
    }

    // from SwitchRunnable3: constructors nothing calls
    public SwitchRunnable3(CrashReporter crashReporter, Throwable th) {
        this.opcode = 4;
        Map map = Collections.EMPTY_MAP;
        this.first = crashReporter;
        this.second = th;
    }

    /**
     * The view goes in first and the rect in second, the order case 10 reads them; the positioner
     * is not stored.
     */
    public SwitchRunnable3(ViewPositioner viewPositioner, View view, Rect rect) {
        this.opcode = 10;
        this.first = view;
        this.second = rect;
    }

    // from SwitchRunnable3, public final void run(...)
    public final void run() {
        switch (this.opcode) {
            case 10:
                // Static call that applies the rect offset to the view.
                ViewPositioner.applyOffset((Rect) this.second, (View) this.first);
                return;
        }
    }

    // from SwitchRunnable3, public final void run(...): kind 21, which no construction passes
    public final void run() {
        switch (this.opcode) {
            case 21:
                PlaybackSession playbackSession = (PlaybackSession) this.first;
                SwitchRunnable switchRunnable = (SwitchRunnable) this.second;
                playbackSession.getClass();
                // The start time is recorded before the wrapped runnable runs, so the runnable
                // already sees it set.
                playbackSession.startTimeMs = new Date().getTime();
                switchRunnable.run();
                return;
        }
    }
}
