/*
 * Runs the deferred actions of DispatchAction, chosen by its integer kind, across tutor shadowing,
 * free talk, IELTS screens, playback, network callbacks and vocabulary folders. Each kind reads
 * three captured values from the fields first, second and third and casts them to the types that
 * kind expects, so a kind paired with the wrong values fails at the cast. Every branch ends by
 * returning kotlin.Unit.INSTANCE, except kind 20, which can return a value it reads. Several kinds
 * share one shape: check a flag or state, update a view model or preferences, then start an Rx
 * chain whose observer goes into the view model's disposables.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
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
 * have. Kept as they stood; left out of the build.
 * Below them, kinds 2-5, 8-16, 20, 22 and 23 (tools/movekinds.py): no construction in the tree passes them (built: 0, 6, 17, 18, 21)
 * and they name classes that no file of the tree declares.
 * Kind 18 (media playback selection) is built only in VocabSyncManagerUnbuiltCases. */
final class DispatchActionCases {
    // from DispatchAction, public final Object invoke()
    public final Object invoke() {
        // The kind picks the branch; within a branch the meaning of first, second and third
        // differs, e.g. kind 28 keeps the session in second and the line id in first, while kind
        // 24 keeps the preferences in second and the activity in first.
        switch (this.kind) {
            // from DispatchAction: kind 18, built only in VocabSyncManagerUnbuiltCases.
            case 18: {
                final PlaybackCoordinator coordinator = (PlaybackCoordinator) this.second;
                final String mediaId = (String) this.first;
                final PlaybackRange range = (PlaybackRange) this.third;
                final PlaybackListener listener = (PlaybackListener) coordinator.listener;
                final PlaybackCache cache = (PlaybackCache) coordinator.cache;
                // The listener hears about the selection before any playback decision, so it is
                // told on the direct-play path and on the reload path alike.
                listener.onSelected(mediaId);
                // Plays from the cache only when both a range was given and the cache holds the
                // id; a null range with a cached id still takes the reload path.
                if (range != null && cache.get(mediaId) != null) {
                    // currentId is set only on the direct-play path, just before playback starts;
                    // the reload path leaves it unchanged here.
                    coordinator.currentId = mediaId;
                    cache.play(mediaId, range.start, range.end);
                } else {
                    coordinator.reload(coordinator.source, new PlaybackAction(coordinator, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                final TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) this.second;
                final String lineId = (String) this.first;
                final AudioClip audioClip = (AudioClip) this.third;
                // The feedback clip plays only while the session is not released and is in
                // PRACTICING; any other phase ignores the callback.
                if (!tutorShadowingSession.released && tutorShadowingSession.phase == SessionPhase.PRACTICING) {
                    final TutorStateHolder stateHolder = tutorShadowingSession.stateHolder;
                    // A null state holder gives a null state, which is not FEEDBACK, so nothing
                    // plays. The line-id check drops a clip for a line other than the current one,
                    // and a null clip is ignored.
                    if ((stateHolder != null ? (ShadowingState) stateHolder.state : null) == ShadowingState.FEEDBACK
                            && Intrinsics.areEqual(tutorShadowingSession.currentLineId, lineId)
                            && audioClip != null) {
                        // Unlike kind 26, no completion callback is passed to playFeedback.
                        tutorShadowingSession.playFeedback(audioClip, null);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                final TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) this.second;
                final String itemId = (String) this.first;
                final ShadowingItem shadowingItem = (ShadowingItem) this.third;
                // The loaded item is bound only if the session is still in ENTRY and still waits
                // for this item id; a result for another id, or one arriving after ENTRY, is
                // dropped.
                if (tutorShadowingSession.phase == SessionPhase.ENTRY && Intrinsics.areEqual(tutorShadowingSession.entryItemId, itemId)) {
                    tutorShadowingSession.bindItem(shadowingItem);
                    // CollectionsKt.listOf with one argument builds a one-element list, so
                    // showLines receives a list whose single element is shadowingItem.lines.
                    tutorShadowingSession.showLines(CollectionsKt.listOf(shadowingItem.lines));
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                final TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) this.second;
                final ShadowingItem shadowingItem = (ShadowingItem) this.first;
                final TutorLine tutorLine = (TutorLine) this.third;
                // The item is selected before its audio starts, so the session already has it when
                // the line's audio is played with the ShadowingCallback.
                tutorShadowingSession.selectItem(shadowingItem);
                tutorShadowingSession.playFeedback(tutorLine.content.audio, new ShadowingCallback(tutorShadowingSession, 5));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                final TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.second;
                final String voice = (String) this.first;
                final String explainLang = (String) this.third;
                final int defaultInt = TutorShadowingActivity.DEFAULT_INT;
                final TutorShadowingViewModel viewModel = tutorShadowingActivity.getViewModel();
                final TutorShadowingSession session = viewModel.session;
                // With no session, nothing is logged, flagged or sent.
                if (session == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // Each setting is logged only when it is non-null; with both null, the flag is
                // still set and the request is still sent.
                if (voice != null) {
                    final TutorLogger logger = TutorEventLogger.logger;
                    TutorEventLogger.logSettingChange("voice", voice);
                }
                if (explainLang != null) {
                    final TutorLogger logger = TutorEventLogger.logger;
                    TutorEventLogger.logSettingChange("explain_lang", explainLang);
                }
                // settingsChanged is set before the update's outcome is known.
                viewModel.settingsChanged = true;
                final DisposableBag disposables = viewModel.disposables;
                // Starts as an already-completed task, so when no active session is ended the
                // update is chained after nothing that can delay it.
                CompletableTask endSession = CompletableTasks.COMPLETE;
                final SessionPhase phase = session.phase;
                // A session is torn down only in PRACTICING or PREPARING, and only if there is a
                // current session with a non-null id; other phases keep running.
                if (phase == SessionPhase.PRACTICING || phase == SessionPhase.PREPARING) {
                    final ShadowingSession current = session.current;
                    if (current != null) {
                        final String sessionId = current.getSessionId();
                        if (sessionId != null) {
                            final ShadowingRecorder recorder = session.recorder;
                            if (recorder != null) {
                                // The recorder, playback, timers and player are stopped and the
                                // current session cleared locally before the end-session call is
                                // built, so the screen stops even before the server answers.
                                recorder.stop();
                            }
                            session.stopPlayback();
                            session.clearTimers();
                            session.player.stop();
                            session.current = null;
                            session.setStatus(SessionStatus.DEFAULT);
                            // The server session is ended with the id read before current was set
                            // to null; reading it afterwards would fail.
                            final EndSessionTask endTask = ((ShadowingApi) session.api).endSession(sessionId, false);
                            final CompletableAdapter completable = new CompletableAdapter(endTask, 2);
                            final ErrorPredicate predicate = ErrorHandlers.IGNORE_ALL;
                            endSession = new CompletableWrapper(2, completable, predicate);
                        }
                    }
                }
                final TutorSettingsSource settingsSource = viewModel.settingsSource;
                // The request carries only voice and explanation language; the third field is
                // null.
                final TutorSettingsRequest tutorSettingsRequest = new TutorSettingsRequest(voice, explainLang, null, 4);
                final SettingsUpdateTask update = ((TutorSettingsRepository) settingsSource).updateSettings(tutorSettingsRequest);
                // The settings update is combined with the end-session task, and the results are
                // delivered on the main thread for the handlers below.
                final Single scheduled = new SingleAfterCompletable(1, update, endSession).observeOn(ScheduleHolder.mainThread());
                // The success handler captures the view model, the session and both new values;
                // the error handler captures the session and the view model.
                final MultiActionFunction multiActionFunction = new MultiActionFunction(viewModel, explainLang, session, voice);
                final MapOperator onSuccess = new MapOperator(multiActionFunction, 8);
                final SwitchLambda3 errorLambda = new SwitchLambda3(29, session, viewModel);
                final MapOperator onError = new MapOperator(errorLambda, 9);
                final CallbackObserver observer = new CallbackObserver(onSuccess, onError);
                scheduled.subscribe(observer);
                // The observer is added to the view model's disposables after subscribing, so it
                // is disposed together with that bag.
                disposables.add(observer);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                final SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                final TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.first;
                final kotlin.jvm.functions.Function0 onGranted = (kotlin.jvm.functions.Function0) this.third;
                final int defaultInt = TutorShadowingActivity.DEFAULT_INT;
                // The asked flag is written before the request is launched; apply() writes to disk
                // asynchronously. The same steps run in kind 5 for the free talk screen.
                sharedPreferences.edit().putBoolean("mic_permission_asked", true).apply();
                // The action is stored on the activity before launching, so it is already there
                // when the permission result arrives.
                tutorShadowingActivity.onPermissionGrantedAction = onGranted;
                tutorShadowingActivity.activityLauncher.launch("android.permission.RECORD_AUDIO");
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from DispatchAction, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 23: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final String feature = (String) this.first;
                final String source = (String) this.third;
                final int defaultInt = TutorActivity.DEFAULT_INT;
                // The flag is set before logging, to record that this path ran.
                booleanHolder.value = true;
                final TutorLogger logger = TutorEventLogger.logger;
                TutorEventLogger.logFeatureEvent(feature, "tutor", source);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                final kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0) this.second;
                final SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                final TutorActivity tutorActivity = (TutorActivity) this.third;
                final int defaultInt = TutorActivity.DEFAULT_INT;
                // The optional callback runs first; a null callback is skipped. Unlike kinds 5 and
                // 24, no granted action is stored on the activity.
                if (noArgSupplier != null) {
                    noArgSupplier.invoke();
                }
                sharedPreferences.edit().putBoolean("mic_permission_asked", true).apply();
                tutorActivity.activityLauncher.launch("android.permission.RECORD_AUDIO");
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                final FieldSource fieldSource = (FieldSource) this.second;
                final FieldKey fieldKey = (FieldKey) this.first;
                // Reads the key when its descriptor is set or the source is loaded; otherwise
                // returns unit without reading.
                return fieldKey.getDescriptor().isSet() || fieldSource.isLoaded() ? fieldSource.read(fieldKey) : unit;
            }
            case 16: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final RequestBase apiRequestHelper = (ApiRequestHelper) this.first;
                final Runnable runnable = (Runnable) this.third;
                // One-shot guard: the first call flips the flag, stops the request and runs the
                // runnable; later calls with the same holder do nothing.
                if (!booleanHolder.value) {
                    booleanHolder.value = true;
                    apiRequestHelper.stop();
                    runnable.run();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                final BooleanHolder registered = (BooleanHolder) this.second;
                final ConnectivityManager connectivityManager = (ConnectivityManager) this.first;
                final NetworkStateCallback callback = (NetworkStateCallback) this.third;
                // Unregisters only when the flag says the callback was registered;
                // ConnectivityManager.unregisterNetworkCallback throws IllegalArgumentException
                // for a callback it does not hold.
                if (registered.value) {
                    AnalyticsLogger.get().debug(NetworkStateConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                final WritingResultFragment writingResultFragment = (WritingResultFragment) this.second;
                final IeltsWritingTaskEntity ieltsWritingTask = (IeltsWritingTaskEntity) this.first;
                final IeltsWritingTaskResultEntity ieltsWritingTaskResultEntity = (IeltsWritingTaskResultEntity) this.third;
                final int defaultInt = WritingResultFragment.DEFAULT_INT;
                // The task is marked opened and the "marked" action is logged with the task index
                // before the marked-answer screen is opened.
                writingResultFragment.onTaskOpened();
                final boolean enabled = AnalyticsTracker2.analyticsEnabled;
                AnalyticsTracker2.logTaskAction(SkillType.WRITING, writingResultFragment.getTest().getId(), "marked", ieltsWritingTask.getIndex());
                final Set activeTags = IeltsNavigator.activeTags;
                final String tag = ieltsWritingTask.getTag();
                final String id = writingResultFragment.getTest().getId();
                // These checks throw NullPointerException on a null tag or test id before any
                // fragment is built.
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(id, "testId");
                final IeltsWritingMarkedFragment fragment = new IeltsWritingMarkedFragment();
                final Bundle arguments = new Bundle();
                // The result entity goes in as Serializable under "task", next to the tag and test
                // id the marked fragment reads.
                arguments.putSerializable("task", ieltsWritingTaskResultEntity);
                arguments.putString("tag", tag);
                arguments.putString("testId", id);
                fragment.setArguments(arguments);
                IeltsNavigator.open(writingResultFragment, fragment);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                final IeltsTestEntity ieltsTest = (IeltsTestEntity) this.second;
                final IeltsAttemptHistoryEntity ieltsAttemptHistoryEntity = (IeltsAttemptHistoryEntity) this.first;
                final IeltsHubFragment2 ieltsHubFragment = (IeltsHubFragment2) this.third;
                final int defaultInt = IeltsHubFragment2.DEFAULT_INT;
                final boolean enabled = AnalyticsTracker2.analyticsEnabled;
                final String id = ieltsAttemptHistoryEntity.getId();
                Intrinsics.checkNotNullParameter(id, "attemptId");
                // The array alternates keys and values: skill (the test skill's API value),
                // test_id and attempt_id.
                AnalyticsTracker2.logEvent("ielts_history_click", new Object[] { "skill", ieltsTest.getSkill().getApiValue(), "test_id", ieltsTest.getId(), "attempt_id", id });
                ieltsHubFragment.getViewModel().openAttempt(ieltsAttemptHistoryEntity.getId());
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                final LinearLayout linearLayout = (LinearLayout) this.second;
                final SpeakingTestFragment speakingTestFragment = (SpeakingTestFragment) this.first;
                final FragmentEntryPoint2 fragmentEntryPoint2 = (FragmentEntryPoint2) this.third;
                final int defaultInt = SpeakingTestFragment.DEFAULT_INT;
                // A disabled row ignores the click.
                if (linearLayout.isEnabled()) {
                    final SpeakingExamViewModel speakingExamViewModel = speakingTestFragment.getViewModel();
                    final String recordingPath = speakingExamViewModel.recordingPath().getValue();
                    // Submits only when a recording path exists and the exam is neither processing
                    // nor finished; otherwise the click does nothing and is not logged.
                    if (recordingPath != null && !speakingExamViewModel.isProcessing && !speakingExamViewModel.isFinished) {
                        final boolean enabled = AnalyticsTracker2.analyticsEnabled;
                        AnalyticsTracker2.logQuestionStart(SkillType.SPEAKING, speakingExamViewModel.getTest().getId(), fragmentEntryPoint2.id, speakingExamViewModel.questionIndex(fragmentEntryPoint2));
                        // The question-start event is logged either way; with locked tool access a
                        // ToolOfflimitEvent is posted instead of submitting the recording.
                        if (!speakingExamViewModel.toolAccess.unlocked) {
                            speakingExamViewModel.events.setValue(new ToolOfflimitEvent(fragmentEntryPoint2));
                        }
                        else {
                            speakingExamViewModel.submitAnswer(fragmentEntryPoint2, recordingPath);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                final SpeechHandler speechHandler = (SpeechHandler) this.second;
                final String audioUrl = (String) this.first;
                final TutorStep tutorStep = (TutorStep) this.third;
                ((ActionLambda) speechHandler.onEvent).invoke("priority", "play_user_audio");
                ((PlayAudioCallback) speechHandler.onPlayAudio).invoke(audioUrl, tutorStep.getOffsetMs(), tutorStep.getDurationMs());
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                final IeltsMockResultFragment ieltsMockResultFragment = (IeltsMockResultFragment) this.second;
                final SkillType skillType = (SkillType) this.third;
                final String testId = (String) this.first;
                final int defaultInt = IeltsMockResultFragment.DEFAULT_INT;
                final MockResultViewModel viewModel = ieltsMockResultFragment.getViewModel();
                final ObservableValue loadingIds = viewModel.loadingIds;
                Set set = (Set) loadingIds.getValue();
                // A null set counts as empty, so the first load for any test goes ahead.
                if (set == null) {
                    set = EmptySets.INSTANCE;
                }
                // The set of loading ids blocks a second load of the same test while one is
                // running; the id is added before the request starts, e.g. two quick taps on one
                // test start one load.
                if (!set.contains(testId)) {
                    loadingIds.setValue(SetOps.plus(set, testId));
                    CompletableTask task;
                    // Only writing and speaking results have loaders; any other skill returns here
                    // without starting a request.
                    switch (skillType) {
                        case WRITING: {
                            final Single result = (Single) viewModel.writingResultLoader.execute(testId);
                            task = new CompletableAdapter(result, 2);
                            break;
                        }
                        case SPEAKING: {
                            final Single result = (Single) viewModel.speakingResultLoader.execute(testId);
                            task = new CompletableAdapter(result, 2);
                            break;
                        }
                        default:
                            return kotlin.Unit.INSTANCE;
                    }
                    // The request runs on the io pool and its callbacks on the main thread.
                    final CompletableTask scheduled = task.subscribeOn(SchedulerPool.io).observeOn(ScheduleHolder.mainThread());
                    final EventSubscriber onComplete = new EventSubscriber(1, viewModel, testId);
                    final ActionRunnable6 onFinally = new ActionRunnable6(viewModel, 2);
                    final CapturingLambda errorLambda = new CapturingLambda(6, skillType, testId, viewModel);
                    final LambdaAdapter onError = new LambdaAdapter(errorLambda, 12);
                    final EmptyEmitter observer = new EmptyEmitter(onError, onFinally);
                    try {
                        // A NullPointerException is rethrown unchanged; any other throwable from
                        // subscribing is wrapped before rethrowing.
                        scheduled.subscribe(new FinallyObserver(observer, onComplete));
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        throw ExceptionHelper.wrap(e1, e1, "Actually not, but can't pass out an exception otherwise...", e1);
                    }
                    // The observer is added to the view model's disposables after it is
                    // subscribed.
                    viewModel.disposables.add(observer);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final IeltsMockResultFragment ieltsMockResultFragment = (IeltsMockResultFragment) this.second;
                final String testId = (String) this.first;
                final String otherTestId = (String) this.third;
                final int defaultInt = IeltsMockResultFragment.DEFAULT_INT;
                final MockResultViewModel viewModel = ieltsMockResultFragment.getViewModel();
                Intrinsics.checkNotNullParameter(testId, "testId");
                final ObservableValue submitting = viewModel.submitting;
                final Object current = submitting.getValue();
                final Boolean submittingValue = Boolean.TRUE;
                // A null current value is not TRUE, so the first submit goes ahead; while
                // submitting is TRUE, further taps are ignored.
                if (!Intrinsics.areEqual(current, submittingValue)) {
                    submitting.setValue(submittingValue);
                    final Single writing = (Single) viewModel.writingAttemptLoader.execute(testId);
                    // The speaking attempt is loaded with the third value, so this kind pairs two
                    // test ids, one per skill.
                    final Single speaking = (Single) viewModel.speakingAttemptLoader.execute(otherTestId);
                    final EventListener2 zipper = new EventListener2(4);
                    // Single.zip succeeds only when both requests succeed, and fails as soon as
                    // either one fails, so the success handler always gets both attempts.
                    final Single combined = Single.zip(writing, speaking, new LambdaAdapter(zipper, 13)).subscribeOn(SchedulerPool.io).observeOn(ScheduleHolder.mainThread());
                    final ActionRunnable6 onFinally = new ActionRunnable6(viewModel, 1);
                    final IeltsMockHandler ieltsMockHandler = new IeltsMockHandler(viewModel, 0);
                    final LambdaAdapter onSuccess = new LambdaAdapter(ieltsMockHandler, 14);
                    final CapturingLambda capturingLambda = new CapturingLambda(testId, otherTestId, viewModel, 5);
                    final LambdaAdapter onError = new LambdaAdapter(capturingLambda, 15);
                    final CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                    try {
                        // The finally action is attached around the callback observer, so it runs
                        // after success or error.
                        combined.subscribe(new SingleRunOnceObserver(callbackObserver, onFinally));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorHelper.wrap(e, "subscribeActual failed", e);
                    }
                    // Added to the disposables after subscribing, like the other requests here.
                    viewModel.disposables.add(callbackObserver);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.first;
                final kotlin.jvm.functions.Function0 onPermissionGrantedAction = (kotlin.jvm.functions.Function0) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                // The same three steps as kind 24, for the free talk screen: mark asked, store the
                // granted action, launch the RECORD_AUDIO request.
                sharedPreferences.edit().putBoolean("mic_permission_asked", true).apply();
                freeTalkActivity.onPermissionGrantedAction = onPermissionGrantedAction;
                freeTalkActivity.activityLauncher.launch("android.permission.RECORD_AUDIO");
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.second;
                final String voice = (String) this.first;
                final String explainLang = (String) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                final TutorFreeTalkViewModel viewModel = freeTalkActivity.getViewModel();
                final FreetalkSession session = viewModel.session;
                // With no session, nothing is logged or sent.
                if (session == null) {
                    return kotlin.Unit.INSTANCE;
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
                final TutorSettingsRequest tutorSettingsRequest = new TutorSettingsRequest(voice, explainLang, null, 4);
                // In CHAT mode the update is not sent now: settingsPending is set and the request
                // is queued onto the session; other modes send it at once.
                if (session.mode == FreetalkMode.CHAT) {
                    viewModel.settingsPending = true;
                    FreetalkSession.enqueue(session, new TaskDispatcher4(19, viewModel, tutorSettingsRequest), 1);
                    return kotlin.Unit.INSTANCE;
                }
                final DisposableBag disposables = viewModel.disposables;
                // The update result is observed on the main thread; success and error are handled
                // by the handlers built below, each capturing the view model.
                final Single update = ((TutorSettingsRepository) viewModel.settingsSource).updateSettings(tutorSettingsRequest).observeOn(ScheduleHolder.mainThread());
                final MultiActionFunction multiActionFunction = new MultiActionFunction(1, session, viewModel, voice, explainLang);
                final ActionAdapter onSuccess = new ActionAdapter(multiActionFunction, 12);
                final FreeTalkStageHandler stageHandler = new FreeTalkStageHandler(viewModel, 0);
                final ActionAdapter onError = new ActionAdapter(stageHandler, 13);
                final CallbackObserver observer = new CallbackObserver(onSuccess, onError);
                update.subscribe(observer);
                disposables.add(observer);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final ScreenEvent screenEvent = (ScreenEvent) this.first;
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                // Set first, so the flag is already true when the same holder is read elsewhere.
                booleanHolder.value = true;
                // Only the mid-session speak-quota event forces the exit path; any other event
                // logs "cancel" unless exit is already set.
                if (screenEvent == ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION) {
                    exit = true;
                }
                final TutorLogger logger = TutorEventLogger.logger;
                TutorEventLogger.logPopupClick(screenEvent, "tutor_freetalk_entry", exit ? "exit" : "cancel", ExerciseType.FREETALK);
                // Exit ends the session; otherwise the session handles the speak error for this
                // event. A null session does nothing in either case.
                if (exit) {
                    final FreetalkSession session = freeTalkActivity.getViewModel().session;
                    if (session != null) {
                        session.exit();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                else {
                    final FreetalkSession session = freeTalkActivity.getViewModel().session;
                    if (session != null) {
                        session.handleSpeakError(screenEvent);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.first;
                final AudioPopup audioPopup = (AudioPopup) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                // The tutor_p11 event is logged only when the flag is still false.
                if (!booleanHolder.value) {
                    final TutorLogger logger = TutorEventLogger.logger;
                    TutorEventLogger.logEvent("tutor_p11", "tutor_freetalk_entry");
                }
                // currentDialog is cleared only if it is still this popup, so a newer dialog that
                // replaced it stays tracked.
                if (freeTalkActivity.currentDialog == audioPopup) {
                    freeTalkActivity.currentDialog = null;
                }
                // The session resumes only when the flag is still false and its current output is
                // RemainingItems.
                if (!booleanHolder.value) {
                    final FreetalkSession session = freeTalkActivity.getViewModel().session;
                    if (session != null && session.currentOutput instanceof RemainingItems) {
                        session.resumeSession();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from DispatchAction, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 7: {
                final Context context = (ContextWrapper) this.second;
                final FirstTimeHint hint = (FirstTimeHint) this.first;
                final kotlin.jvm.functions.Function0 onShown = (kotlin.jvm.functions.Function0) this.third;
                final int defaultInt = HintPanel.DEFAULT_INT;
                // Mode 0 is Context.MODE_PRIVATE; the hint's key is marked true in the
                // "ielts_first_time_hints" file through the application context, and onShown runs
                // after the write is queued.
                context.getApplicationContext().getSharedPreferences("ielts_first_time_hints", 0).edit().putBoolean(hint.key, true).apply();
                onShown.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from DispatchAction, public final Object invoke(...): the default branch (a folder row click; every construction in the
    // tree passes a kind with its own case)
    public final Object invoke() {
        switch (kind) {
            default: {
                final AdapterRegistry adapterRegistry = (AdapterRegistry) this.second;
                final FolderAdapter folderAdapter = (FolderAdapter) this.first;
                final VocabFolder vocabFolder = (VocabFolder) this.third;
                // The folder click is forwarded unless ActivityUtils.isContextInvalid reports the
                // row's context invalid; in that case the click is dropped.
                if (!ActivityUtils.isContextInvalid(((LinearLayout) adapterRegistry.binding.root).getContext())) {
                    folderAdapter.onFolderClick.invoke(vocabFolder);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
