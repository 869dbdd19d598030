/*
 * Several invoke bodies of DispatchingFunction2, each switching on selector and casting receiver
 * to a screen, session or helper. The branches check the current thread's name and start
 * hold-to-record turns in free talk and shadowing, with the record limit clamped. They also open
 * language pickers, launch the history screen once, finish a vocab sync or practice round, show a
 * campaign popup, emit a layout event, and build form objects. Branches that need a lateinit view
 * or session throw UninitializedPropertyAccessException when it is unset. A constructor at the end
 * sets selector 1 and describes the isBlockingThread reference to the superclass.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
import kotlin.collections.CollectionsKt;
import com.evvotec.englisheveryday.AppEntryPoint;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

/** Kinds 1, 2, 3, 4, 12, 13, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25 of {@link DispatchingFunction2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchingFunction2Cases {
    // from DispatchingFunction2, public final Object invoke(...)
    public final Object invoke() {
        switch (this.selector) {
            case 1:
                ((ThreadChecker) this.receiver).getClass();
                String threadName = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(threadName, "<get-threadName>(...)");
                // True for a thread whose name begins with "Firebase Blocking Thread #".
                return TextChecks.startsWith(threadName, "Firebase Blocking Thread #", false);
            case 2:
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.receiver;
                int i = FreeTalkActivity.defaultCode;
                FreetalkSession freetalkSession = freeTalkActivity.getViewModel().session;
                // Recording starts only with a live session and no recording already running.
                if (freetalkSession != null && !freeTalkActivity.backCallback.recording) {
                    if (freetalkSession.computeMicState() == MicState2.READY) {
                        // The UI flag is raised before start and lowered again below if recording
                        // did not begin.
                        freeTalkActivity.getViewModel().recordingState.setValue(true);
                        FreeTalkBottomBar bottomBar = freeTalkActivity.bottomBar;
                        if (bottomBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
                            throw null;
                        }
                        // Clearing the speech text and stopping text-to-speech keeps playback from
                        // running into the recording.
                        bottomBar.speechText = null;
                        TextToSpeech textToSpeech = bottomBar.tts;
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                        }

                      double maxSec = freetalkSession.config.limits.getRecordMaxSecTurn();
                        
                        // The limit falls back to 30 when NaN or infinite and is otherwise clamped
                        // to [0.4, 30]: 45 gives 30, 0.1 and -5 give 0.4, and 12 stays 12.
                        freeTalkActivity.backCallback.start((Double.isNaN(maxSec) || Double.isInfinite(maxSec)) ? 30.0 : Math.min(Math.max(maxSec, 0.4), 30.0));
                        if (!freeTalkActivity.backCallback.recording) {
                            freeTalkActivity.getViewModel().recordingState.setValue(false);
                            break;
                        } else {
                            // The mic state is checked again after start; if it is no longer READY
                            // the audio is released and no turn is added.
                            if (freetalkSession.computeMicState() == MicState2.READY) {
                                SessionTurn lastTurn = freetalkSession.transcript.lastTurn();
                                if (lastTurn != null) {
                                    // The previous turn's audio is deleted before a new turn is
                                    // added.
                                    freetalkSession.deleteAudio(lastTurn.turnId);
                                }
                                LabelHolder freetalkTranscript = freetalkSession.transcript;
                                String uuid = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                                // The id is "t-" followed by the UUID lowercased with its four
                                // hyphens removed, so 36 characters become 32 after the prefix.
                                String clientTurnId = "t-".concat(StringUtils.toLowerCase(Locale.ROOT, "ROOT", TextReplace.replaceAll(uuid, "-", ""), Locale.ROOT, "toLowerCase(...)"));
                                freetalkTranscript.getClass();
                                Intrinsics.checkNotNullParameter(clientTurnId, "clientTurnId");
                                SessionTurn newTurn = new SessionTurn(null, clientTurnId, null, null, null, false, null, 509);
                                Iterable items = freetalkTranscript.items;
                                ArrayList destination = new ArrayList();
                                // Drop user entries still holding a placeholder before appending the new turn.
                                for (Object element : items) {
                                    LabelSource it = (LabelSource) element;
                                    if ((it instanceof UserSource) && (((UserSource) it).turn.state instanceof PlaceholderState)) {
                                        continue;
                                    } else {
                                        destination.add(element);
                                    }
                                }
                                // plus builds a new list with the new user turn last, and that
                                // list replaces items.
                                freetalkTranscript.items = CollectionsKt.plus(destination, new UserSource(newTurn));
                                DispatchingFunction3 dispatchingFunction3 = TutorEventLogger.logger;
                                TutorEventLogger.logRecordAction(false, ExerciseType.FREETALK, null);
                                // The new turn id is stored in pendingEndReason, and the session
                                // is flagged as recording.
                                freetalkSession.pendingEndReason = newTurn.turnId;
                                freetalkSession.recording = true;
                                DoubleRange doubleRange = freetalkSession.idleTimer;
                                // The idle timer's flags and current value are reset to 0 so that
                                // idle time counts from this turn.
                                doubleRange.flagA = false;
                                doubleRange.current = 0.0d;
                                doubleRange.flagB = false;
                                // ItemsChanged(true) is emitted before EmptyMarker.
                                freetalkSession.emit(new ItemsChanged(true));
                                freetalkSession.emit(EmptyMarker.INSTANCE);

                            } else {
                                freeTalkActivity.releaseAudio();

                            }
                            // The bottom bar is refreshed whether or not the turn was added.
                            freeTalkActivity.updateBottomBar();
                            break;
                        }
                    }
                }
                break;
            case 3:
                FreeTalkActivity freeTalkActivity2 = (FreeTalkActivity) this.receiver;
                int i2 = FreeTalkActivity.defaultCode;
                freeTalkActivity2.stopCreateListening();
                break;
            case 4:
                FreeTalkActivity freeTalkActivity3 = (FreeTalkActivity) this.receiver;
                int i3 = FreeTalkActivity.defaultCode;
                FreetalkSession freetalkSession2 = freeTalkActivity3.getViewModel().session;
                // Nothing happens while the recorder is busy or the session is still starting.
                if (freetalkSession2 != null && !freeTalkActivity3.getRecorder().busy && !freetalkSession2.starting) {
                    CreateView createView = freeTalkActivity3.createView;
                    if (createView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("createView");
                        throw null;
                    }
                    // The input is reset before mic permission is asked, and the invoker runs the
                    // next step.
                    createView.resetInput();
                    freeTalkActivity3.requestMicPermission(new FreeTalkActionInvoker(freeTalkActivity3, 10));
                    break;
                }
                break;
            case 12:
                TutorActivity tutorActivity = (TutorActivity) this.receiver;
                int i8 = TutorActivity.NO_FLAGS;
                TutorSession session2 = tutorActivity.getViewModel().tutorSession;
                if (session2 != null) {
                    TutorBootstrap tutorBootstrap = session2.bootstrap;
                    List explainLanguages = tutorBootstrap != null ? tutorBootstrap.getExplainLanguages() : null;
                    // A missing bootstrap gives an empty list, so the picker may offer only "en".
                    if (explainLanguages == null) {
                        explainLanguages = CollectionsKt.emptyList();
                    }
                    // "en" is appended when absent: ["es","fr"] becomes ["es","fr","en"], while
                    // ["en"] stays as it is.
                    if (!explainLanguages.contains("en")) {
                        explainLanguages = CollectionUtils.plusAll(explainLanguages, CollectionsKt.listOf("en"));
                    }
                    Iterable options2 = explainLanguages;
                    // The list is presized to the language count, or to 10 if that is unknown.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options2, 10));
                    for (String str2 : (List<String>) explainLanguages) {
                        // Only the option equal to the session's current language is marked
                        // selected.
                        arrayList2.add(new Option(str2, AppUtils3.capitalizeLocaleName(str2), str2.equals(session2.currentLanguage())));
                    }
                    ArrayList arrayList3 = arrayList2;
                    String string2 = tutorActivity.getString(R.string.tutor_more_language);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    TutorListView tutorListView = new TutorListView(tutorActivity.getUiTheme(), string2, arrayList3);
                    tutorListView.tutorList = new TutorActionHandler(session2, 2);
                    tutorListView.show();
                    break;
                }
                break;
            case 13:
                TutorActivity tutorActivity2 = (TutorActivity) this.receiver;
                // micHeld guards against launching the history screen twice; nothing here resets
                // it.
                if (!tutorActivity2.micHeld) {
                    tutorActivity2.micHeld = true;
                    tutorActivity2.settingsLauncher.launch(new Intent(tutorActivity2, TutorHistoryActivity.class));
                    break;
                }
                break;
            case 15:
                VocabSyncManager vocabSyncManager = ((VocabSyncOwner) this.receiver).syncManager;
                SyncListener listener = (SyncListener) vocabSyncManager.listener;
                // A sync is finished only when dirty, and beginUpdate and endUpdate bracket it.
                if (vocabSyncManager.isDirty()) {
                    listener.beginUpdate();
                    vocabSyncManager.finishSync(true);
                    listener.endUpdate();
                    break;
                }

                break;
            case 16:
                TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.receiver;
                int i9 = TutorShadowingActivity.defaultFlag;
                TutorShadowingSession session3 = tutorShadowingActivity.getViewModel().session;
                // A hold starts only with a session that awaits the user and no recording already
                // running.
                if (session3 != null && !tutorShadowingActivity.holdRecorder.recording && session3.isAwaitingUser()) {
                    ShadowingSheet sheet = tutorShadowingActivity.sheet;
                    if (sheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sheet");
                        throw null;
                    }
                    // The sheet and flag are set before start and reverted in the else branch if
                    // start did not record.
                    sheet.setRecording(true);
                    tutorShadowingActivity.getViewModel().recordingState.setValue(true);


                    double maxSec2 = session3.config.limits.getRecordMaxSecSentence();
                    
                    // The same clamp applies to the sentence limit: NaN or infinite gives 30, and
                    // otherwise the value is held in [0.4, 30].
                    tutorShadowingActivity.holdRecorder.start((Double.isNaN(maxSec2) || Double.isInfinite(maxSec2)) ? 30.0 : Math.min(Math.max(maxSec2, 0.4), 30.0));
                    if (tutorShadowingActivity.holdRecorder.recording) {
                        
                        StateHolder stateHolder = session3.sessionState;
                        if (stateHolder != null) {
                            ShadowingPhase current = (ShadowingPhase) stateHolder.value;
                            // Only AWAITING_USER or MODEL_READING move to RECORDING; in other
                            // phases the state is left as it was.
                            if (current == ShadowingPhase.AWAITING_USER || current == ShadowingPhase.MODEL_READING) {
                                
                                stateHolder.value = ShadowingPhase.RECORDING;
                                DispatchingFunction3 dispatchingFunction32 = TutorEventLogger.logger;
                                TutorEventLogger.logRecordAction(false, ExerciseType.SHADOWING, null);  
                                // Clearing the last audio and cancelling and clearing the nudge
                                // stop an earlier take or a reminder from surfacing during the
                                // recording.
                                session3.clearLastAudio();
                                NudgeTimer nudgeTimer = session3.nudgeTimer;
                                if (nudgeTimer != null) {
                                    nudgeTimer.cancel();
                                }
                                session3.clearNudge();
                            }
                        }
                    } else {
                        ShadowingSheet sheet2 = tutorShadowingActivity.sheet;
                        if (sheet2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sheet");
                            throw null;
                        }
                        sheet2.setRecording(false);
                        tutorShadowingActivity.getViewModel().recordingState.setValue(false);
                    }
                }
                break;
            case 17:
                TutorShadowingActivity tutorShadowingActivity2 = (TutorShadowingActivity) this.receiver;
                int i10 = TutorShadowingActivity.defaultFlag;
                Context appContext = tutorShadowingActivity2.getAppContext();
                ShadowingLabels data = new DelegateWrapper(appContext).createShadowingLabels();

                // Unlike the other branches, this one returns the labels built from the app
                // context.
                return data;
            case 18:
                TutorShadowingActivity tutorShadowingActivity3 = (TutorShadowingActivity) this.receiver;
                int i11 = TutorShadowingActivity.defaultFlag;
                TutorShadowingSession session4 = tutorShadowingActivity3.getViewModel().session;
                // Unlike case 12, the picker lists config.explainLanguages as given, without
                // adding "en".
                if (session4 != null && session4.config != null) {
                    ShadowingContext config = session4.config;
                    Iterable iterable = config.explainLanguages;
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String str3 : (Iterable<String>) iterable) {
                        arrayList4.add(new Option(str3, AppUtils3.capitalizeLocaleName(str3), str3.equals(config.explainLang)));
                    }
                    ArrayList arrayList5 = arrayList4;
                    String string3 = tutorShadowingActivity3.getString(R.string.tutor_more_language);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    TutorListView tutorListView2 = new TutorListView(tutorShadowingActivity3.getStyle(), string3, arrayList5);
                    tutorListView2.tutorList = new ShadowingCallbacks(tutorShadowingActivity3, 8);
                    tutorListView2.show();
                    // The shown picker is kept in pendingTimer.
                    tutorShadowingActivity3.pendingTimer = tutorListView2;
                    break;
                }
                break;
            case 19:
                TutorShadowingActivity tutorShadowingActivity4 = (TutorShadowingActivity) this.receiver;
                // backgroundTimed keeps the history screen from launching twice, just as micHeld
                // does in case 13.
                if (!tutorShadowingActivity4.backgroundTimed) {
                    tutorShadowingActivity4.backgroundTimed = true;
                    tutorShadowingActivity4.micPermissionLauncher.launch(new Intent(tutorShadowingActivity4, TutorHistoryActivity.class));
                    break;
                }
                break;
            case 20:
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.receiver;
                VocabPracticeController vocabPracticeController = vocabPracticeActivity.session;
                if (vocabPracticeController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                // The round ends with NO_WORDS before the host screen opens with open_vocab_tab
                // set to true, and this screen then finishes.
                vocabPracticeController.finish(PracticeEndReason.NO_WORDS);
                vocabPracticeActivity.startActivity(new Intent(vocabPracticeActivity, HostActivity.class).addFlags(603979776).putExtra("open_vocab_tab", true));
                vocabPracticeActivity.finish();
                break;
            case 21:
                VocabPracticeActivity vocabPracticeActivity2 = (VocabPracticeActivity) this.receiver;
                boolean active = VocabPracticeActivity.isActive;
                vocabPracticeActivity2.getClass();
                App appInstance = App.instance;
                Intrinsics.checkNotNullExpressionValue(appInstance, "get(...)");
                // The component is taken from the application through a Hilt entry point and cast
                // to AppComponentImpl, whose popup manager then tries the
                // "vocab_practice_round_done" campaign for this screen.
                AppComponentImpl appComponent = (AppComponentImpl) EntryPointAccessors.fromApplication(appInstance, AppEntryPoint.class);

                ((CampaignPopupManager) appComponent.popupManagerProvider.get()).tryShowCampaign("vocab_practice_round_done", vocabPracticeActivity2, false, new VocabPracticeActions(vocabPracticeActivity2, 14));
                break;
            case 23:
                VocabPracticeActivity vocabPracticeActivity4 = (VocabPracticeActivity) this.receiver;
                VocabPracticeController vocabPracticeController2 = vocabPracticeActivity4.session;
                if (vocabPracticeController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                // When feedback is pending, the audio list callback receives an empty list before
                // the pending work is flushed.
                if (vocabPracticeController2.feedbackPending) {
                    AudioListCallback typed = vocabPracticeController2.onAudioList;
                    if (typed != null) {
                        typed.invoke(CollectionsKt.emptyList());
                    }
                    vocabPracticeController2.flushPending();
                }
                RevealController drillReveal = vocabPracticeActivity4.revealController;
                // The reveal controller is closed whether or not feedback was pending.
                drillReveal.close();
                break;
            case 24:
                LayoutEventSource source = (LayoutEventSource) this.receiver;
                source.getClass();
                // OnLayoutChanged is emitted with both extra arguments null.
                source.emit(EventType.OnLayoutChanged, null, null);
                break;
            case 25:
                FormOwner owner = (FormOwner) this.receiver;
                // Each call returns a new FormBinding.
                return new FormBinding(owner);
        }
    }

    // from DispatchingFunction2, public final Object invoke(...)
    public final Object invoke() {
        switch (this.selector) {
            case 11:
                AdSession adSession = ((NativeAdRenderer) this.receiver).adSession;
                // False when there is no ad session as well as when the session is inactive.
                return Boolean.valueOf(adSession != null && adSession.isActive());
        }
    }

    // Kinds 0: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build.
    // from DispatchingFunction2, public final Object invoke(...)
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Returns whatever the renderer's loader produces.
                return ((BannerRenderer) this.receiver).loader.load();
        }
    }

    // Default: the constructions pass a banner renderer (0), the free-talk screen (5, 6), a native
    // ad renderer (11), the thread checker (1) and the home screen (7); none passes a form owner, so no live call reaches it.
    // from DispatchingFunction2, public final Object invoke(...)
    public final Object invoke() {
        switch (this.selector) {
            default:
                FormOwner owner2 = (FormOwner) this.receiver;
                return new FormDelegate(owner2);
        }
    }

    // from DispatchingFunction2, public final Object invoke(...)
    public final Object invoke() {
        switch (this.selector) {
            case 14:
                ((TutorSession) this.receiver).finishSpeakingTurn();
                break;
            case 22:
                VocabPracticeActivity vocabPracticeActivity3 = (VocabPracticeActivity) this.receiver;
                boolean active2 = VocabPracticeActivity.isActive;
                vocabPracticeActivity3.stopListening();
                break;
        }
    }

    // Nothing constructs the no-argument form (its selector 1, in this file, names a class no file declares).
    // from DispatchingFunction2
    public DispatchingFunction2() {
        // The superclass gets the reference's arity 0, the GenericHolder.threadChecker receiver,
        // and the name and JVM descriptor of isBlockingThread, whose Z return is a boolean;
        // selector 1 then routes invoke to the thread-name check.
        super(0, GenericHolder.threadChecker, ThreadChecker.class, "isBlockingThread", "isBlockingThread()Z", 0);
        this.selector = 1;
    }
}
