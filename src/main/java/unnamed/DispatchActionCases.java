package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import java.util.Set;

/** Kinds 24 to 28 of {@link DispatchAction}: the shadowing screen's mic prompt (24) and voice/explanation-language
 * change (25), and callbacks of the fuller shadowing session that TutorShadowingAction2 drives (26 to 28). Nothing
 * in the tree builds these kinds (the screen confirms through ConfirmAction, whose kinds 24 and 25 have the same
 * argument layout); kinds 25 to 28 call members of a shadowing session the tree's TutorShadowingSession does not
 * have. Kept as they stood; left out of the build. */
final class DispatchActionCases {
    // from DispatchAction, public final Object invoke()
    public final Object invoke() {
        switch (this.kind) {
            case 28: {
                final TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) this.second;
                final String lineId = (String) this.first;
                final AudioClip audioClip = (AudioClip) this.third;
                // A late callback is dropped unless the session is unreleased and practicing, its
                // state holder is in FEEDBACK, the line id still matches and a clip exists.
                if (!tutorShadowingSession.released && tutorShadowingSession.phase == SessionPhase.PRACTICING) {
                    final TutorStateHolder stateHolder = tutorShadowingSession.stateHolder;
                    if ((stateHolder != null ? (ShadowingState) stateHolder.state : null) == ShadowingState.FEEDBACK
                            && Intrinsics.areEqual(tutorShadowingSession.currentLineId, lineId)
                            && audioClip != null) {
                        tutorShadowingSession.playFeedback(audioClip, null);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                final TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) this.second;
                final String itemId = (String) this.first;
                final ShadowingItem shadowingItem = (ShadowingItem) this.third;
                // A result arriving after the session left ENTRY, or moved to another item, is
                // ignored.
                if (tutorShadowingSession.phase == SessionPhase.ENTRY && Intrinsics.areEqual(tutorShadowingSession.entryItemId, itemId)) {
                    tutorShadowingSession.bindItem(shadowingItem);
                    tutorShadowingSession.showLines(CollectionsKt.listOf(shadowingItem.lines));
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                final TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) this.second;
                final ShadowingItem shadowingItem = (ShadowingItem) this.first;
                final TutorLine tutorLine = (TutorLine) this.third;
                // The item is selected before its line's audio starts.
                tutorShadowingSession.selectItem(shadowingItem);
                tutorShadowingSession.playFeedback(tutorLine.content.audio, new ShadowingCallback(tutorShadowingSession, 5));
                return UnitValue.INSTANCE;
            }
            case 25: {
                final TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.second;
                final String voice = (String) this.first;
                final String explainLang = (String) this.third;
                final int defaultInt = TutorShadowingActivity.DEFAULT_INT;
                final TutorShadowingViewModel viewModel = tutorShadowingActivity.getViewModel();
                final TutorShadowingSession session = viewModel.session;
                // With no session, nothing is logged and settingsChanged is left as it was.
                if (session == null) {
                    return UnitValue.INSTANCE;
                }
                if (voice != null) {
                    final TutorLogger logger = TutorEventLogger.logger;
                    TutorEventLogger.logSettingChange("voice", voice);
                }
                if (explainLang != null) {
                    final TutorLogger logger = TutorEventLogger.logger;
                    TutorEventLogger.logSettingChange("explain_lang", explainLang);
                }
                viewModel.settingsChanged = true;
                final DisposableBag disposables = viewModel.disposables;
                // Starts as an already-complete task, so the settings update runs at once when no
                // session has to be ended.
                CompletableTask endSession = CompletableTasks.COMPLETE;
                final SessionPhase phase = session.phase;
                // Only a practicing or preparing session with a known id is torn down. Recorder,
                // playback, timers and player stop, and current is cleared before the server end
                // call.
                if (phase == SessionPhase.PRACTICING || phase == SessionPhase.PREPARING) {
                    final ShadowingSession current = session.current;
                    if (current != null) {
                        final String sessionId = current.getSessionId();
                        if (sessionId != null) {
                            final ShadowingRecorder recorder = session.recorder;
                            if (recorder != null) {
                                recorder.stop();
                            }
                            session.stopPlayback();
                            session.clearTimers();
                            session.player.stop();
                            session.current = null;
                            session.setStatus(SessionStatus.DEFAULT);
                            final EndSessionTask endTask = ((ShadowingApi) session.api).endSession(sessionId, false);
                            final CompletableAdapter completable = new CompletableAdapter(endTask, 2);
                            // Errors from ending the session are ignored, so the settings update
                            // below still runs.
                            final ErrorPredicate predicate = ErrorHandlers.IGNORE_ALL;
                            endSession = new CompletableWrapper(2, completable, predicate);
                        }
                    }
                }
                final TutorSettingsSource settingsSource = viewModel.settingsSource;
                final TutorSettingsRequest tutorSettingsRequest = new TutorSettingsRequest(voice, explainLang, null, 4);
                final SettingsUpdateTask update = ((TutorSettingsRepository) settingsSource).updateSettings(tutorSettingsRequest);
                // The settings update waits for the end-session task to finish, and its result is
                // observed on the main thread.
                final SingleTask scheduled = new SingleAfterCompletable(1, update, endSession).observeOn(ScheduleHolder.mainThread());
                final MultiActionFunction multiActionFunction = new MultiActionFunction(viewModel, explainLang, session, voice);
                final MapOperator onSuccess = new MapOperator(multiActionFunction, 8);
                final SwitchLambda3 errorLambda = new SwitchLambda3(29, session, viewModel);
                final MapOperator onError = new MapOperator(errorLambda, 9);
                final CallbackObserver observer = new CallbackObserver(onSuccess, onError);
                scheduled.subscribe(observer);
                // The observer is kept in the view model's bag alongside its other subscriptions.
                disposables.add(observer);
                return UnitValue.INSTANCE;
            }
            case 24: {
                final SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                final TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.first;
                final NoArgSupplier onGranted = (NoArgSupplier) this.third;
                final int defaultInt = TutorShadowingActivity.DEFAULT_INT;
                // The prompt is marked as asked before launch, so the flag holds even if the user
                // dismisses it. The granted action is stored before launch so the result handler
                // can find it.
                sharedPreferences.edit().putBoolean("mic_permission_asked", true).apply();
                tutorShadowingActivity.onPermissionGrantedAction = onGranted;
                tutorShadowingActivity.activityLauncher.launch("android.permission.RECORD_AUDIO");
                return UnitValue.INSTANCE;
            }
        }
    }
}
