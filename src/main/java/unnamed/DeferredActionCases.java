/*
 * Branches of a deferred action that read four stored slots, whose types depend on kind. Kinds 0
 * and 5 run when an audio popup on the free talk or shadowing screen closes. They log the
 * dismissal, drop the screen's reference to that popup and let the session carry on. Kinds 6 and 7
 * append a shadowing item only while the session still matches the one the action was built for.
 * The default branch moves a piece of androidx WorkManager work to the foreground, then sends the
 * foreground service an ACTION_NOTIFY intent.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

/** Kinds 0, 4, 6 of {@link DeferredAction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DeferredActionCases {
    // from DeferredAction, public final Object invoke(...)
    public final Object invoke() {
        // first to fourth hold the values this kind was built with.
        switch (kind) {
            case 0:
                BooleanHolder booleanHolder = (BooleanHolder) this.first;
                ScreenEvent screenEvent = (ScreenEvent) this.second;
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.third;
                AudioPopup audioPopup = (AudioPopup) this.fourth;
                int freeTalkCode = FreeTalkActivity.defaultCode;
                // While the flag is false, the dismissal is logged and the session then handles
                // the speak error; while it is true, both steps are skipped.
                if (!booleanHolder.value) {
                    EventTracker tracker = TutorEventLogger.tracker;
                    TutorEventLogger.logPopupDismiss(screenEvent, "tutor_freetalk_entry", ExerciseType.FREETALK);
                }
                // The field is cleared only when it still holds this popup, so a dialog shown
                // later stays referenced.
                if (freeTalkActivity.currentDialog == audioPopup) {
                    freeTalkActivity.currentDialog = null;
                }
                if (!booleanHolder.value) {
                    FreetalkSession freetalkSession = freeTalkActivity.getViewModel().session;
                    // With no session, closing the popup does nothing more.
                    if (freetalkSession != null) {
                        freetalkSession.handleSpeakError(screenEvent);
                        break;
                    }
                }
                break;
            case 4:
                return LegacyShowUseCase.e((Listeners) this.first, (String) this.second, (ShowStatus) this.third, (LegacyShowUseCase) this.fourth);
            case 6:
                TutorShadowingSession tutorShadowingSession2 = (TutorShadowingSession) this.first;
                String latestKey = (String) this.second;
                ShadowingItem entry = (ShadowingItem) this.third;
                ValueHolder6 clip = (ValueHolder6) this.fourth;
                // The item is appended only while the session is in ENTRY and its pending key
                // equals the key captured when the action was built. For example, with key "a"
                // captured and pending key now "b", a stale callback does nothing.
                if (tutorShadowingSession2.state == SessionPhase2.ENTRY && Intrinsics.areEqual(tutorShadowingSession2.pendingSessionKey, latestKey)) {
                    tutorShadowingSession2.appendItem(entry);
                    AudioClip audioClip = (AudioClip) clip.value;
                    // When no clip was produced, the item is appended without playback.
                    if (audioClip != null) {
                        tutorShadowingSession2.playClip(audioClip, null);
                        break;
                    }
                }
                break;
        }
    }

    // from DeferredAction, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 5:
                BooleanHolder booleanHolder2 = (BooleanHolder) this.first;
                String eventName = (String) this.second;
                TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.third;
                AudioPopup audioPopup2 = (AudioPopup) this.fourth;
                int shadowingFlag = TutorShadowingActivity.defaultFlag;
                if (!booleanHolder2.value) {
                    EventTracker tracker = TutorEventLogger.tracker;
                    TutorEventLogger.logSystemPopupDismiss(eventName, "tutor_shadowing_entry");
                }
                if (tutorShadowingActivity.activeDialog == audioPopup2) {
                    tutorShadowingActivity.activeDialog = null;
                }
                // sessionState is cleared whatever the flag holds; only resuming the session
                // depends on it.
                tutorShadowingActivity.getViewModel().sessionState = null;
                if (!booleanHolder2.value) {
                    TutorShadowingSession tutorShadowingSession = tutorShadowingActivity.getViewModel().state;
                    if (tutorShadowingSession != null) {
                        tutorShadowingSession.resumeFromHold();
                        break;
                    }
                }
                break;
            case 7:
                kotlin.jvm.functions.Function0 sessionMatches = (kotlin.jvm.functions.Function0) this.first;
                TutorShadowingSession shadowingSession = (TutorShadowingSession) this.second;
                ShadowingItem it = (ShadowingItem) this.third;
                kotlin.jvm.functions.Function0 next = (kotlin.jvm.functions.Function0) this.fourth;
                // The match is checked when the action runs, not when it was built. next runs
                // after the append and is skipped when null.
                if ((Boolean) sessionMatches.invoke()) {
                    shadowingSession.appendItem(it);
                    if (next != null) {
                        next.invoke();
                    }
                }
                break;
        }
    }

    // from DeferredAction, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            default:
                WorkerContext workerContext = (WorkerContext) this.first;
                UUID id = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context context = (Context) this.fourth;
                String uuid = id.toString();
                // The work spec is looked up by the id's string form.
                CartState workSpec = ((WorkDatabaseHolder) workerContext.workSpecStore).getWorkSpec(uuid);
                // When the lookup finds no work spec, or the state test holds, the call fails with
                // this exception before anything is moved.
                if (workSpec == null || workSpec.state.f()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ForegroundProcessor foregroundProcessor = (ForegroundProcessor) workerContext.processor;
                // Holding the processor lock keeps the removal from the enqueued map and the
                // insertion into the foreground map together.
                synchronized (foregroundProcessor.lock) {
                    Logger2.getInstance().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + uuid + ") to the foreground");
                    TrackedWork tracked = (TrackedWork) foregroundProcessor.enqueuedWork.remove(uuid);
                    // When the work was not enqueued, nothing is moved and no service is started,
                    // but the notify intent below is still sent.
                    if (tracked != null) {
                        // A wake lock is created and acquired only when none is held, so several
                        // foreground works share one.
                        if (foregroundProcessor.foregroundLock == null) {
                            PowerManager.WakeLock wakeLock = WakeLockFactory.newWakeLock(foregroundProcessor.appContext);
                            foregroundProcessor.foregroundLock = wakeLock;
                            wakeLock.acquire();
                        }
                        foregroundProcessor.foregroundWork.put(uuid, tracked);
                        Intent startIntent = ForegroundIntents.startForegroundIntent(foregroundProcessor.appContext, HiltKeyGroupVi2.toGenerationalId(tracked.workSpec), foregroundInfo);
                        foregroundProcessor.appContext.startForegroundService(startIntent);
                    }
                }
                WorkSpecId generationalId = HiltKeyGroupVi2.toGenerationalId(workSpec);
                String action = ForegroundIntents.TAG;
                // This second intent carries the three foregroundInfo values and the work's id and
                // generation under the keys set below.
                Intent addGeneration = new Intent(context, SystemForegroundService.class);
                addGeneration.setAction("ACTION_NOTIFY");
                addGeneration.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                addGeneration.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                addGeneration.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                addGeneration.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                addGeneration.putExtra("KEY_GENERATION", generationalId.generation);
                context.startService(addGeneration);
                return null;
        }
    }
}
