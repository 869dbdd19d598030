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

/**
 * Shared supplier for many callbacks. kind picks the branch in invoke. Each branch casts the three
 * Object slots to its own types, so a kind built with other argument types fails with
 * ClassCastException.
 */
public final class DispatchAction implements NoArgSupplier {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The argument order is shuffled: function1 goes to second and the parameter named second goes
     * to first.
     */
    public DispatchAction(int kind, Object function1, Object second, Object third) {
        this.kind = kind;
        this.second = function1;
        this.first = second;
        this.third = third;
    }

    /**
     * Always kind 1. string is the unlocked feature, s2 its source, and runnable2 runs after
     * logging.
     */
    public DispatchAction(final String string, final String s2, final Runnable runnable2) {
        this.kind = 1;
        this.first = string;
        this.third = s2;
        this.second = runnable2;
    }

    /**
     * fragment goes to second, s to first and first to third. n must be a kind whose branch
     * expects that layout.
     */
    public DispatchAction(final Fragment fragment, final Object first, final String s, final int n) {
        this.kind = n;
        this.second = fragment;
        this.third = first;
        this.first = s;
    }

    /**
     * Returns UnitValue.INSTANCE for every kind except 1, which always returns null, and 20, which
     * may return null.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean exit = false;
        Object unit = null;
        switch (kind) {
            // Catches every kind not listed below, including negatives and values above 28. The
            // folder click fires only while the row's context is still valid.
            default: {
                final AdapterRegistry adapterRegistry = (AdapterRegistry) this.second;
                final FolderAdapter folderAdapter = (FolderAdapter) this.first;
                final VocabFolder vocabFolder = (VocabFolder) this.third;
                if (!ActivityUtils.isContextInvalid(((LinearLayout) adapterRegistry.binding.root).getContext())) {
                    folderAdapter.onFolderClick.invoke(vocabFolder);
                }
                return UnitValue.INSTANCE;
            }
            // Kinds 24 to 28 (the shadowing screen's mic prompt and settings change, and callbacks of the fuller
            // shadowing session that TutorShadowingAction2 drives) are in DispatchActionCases: nothing builds them
            // (the shadowing screen confirms through ConfirmAction), so they do nothing here.
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return UnitValue.INSTANCE;
            case 23: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final String feature = (String) this.first;
                final String source = (String) this.third;
                final int defaultInt = TutorActivity.DEFAULT_INT;
                booleanHolder.value = true;
                final TutorLogger logger = TutorEventLogger.logger;
                TutorEventLogger.logFeatureEvent(feature, "tutor", source);
                return UnitValue.INSTANCE;
            }
            case 22: {
                final NoArgSupplier noArgSupplier = (NoArgSupplier) this.second;
                final SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                final TutorActivity tutorActivity = (TutorActivity) this.third;
                final int defaultInt = TutorActivity.DEFAULT_INT;
                // The optional callback runs before the flag is written and the prompt is
                // launched.
                if (noArgSupplier != null) {
                    noArgSupplier.invoke();
                }
                sharedPreferences.edit().putBoolean("mic_permission_asked", true).apply();
                tutorActivity.activityLauncher.launch("android.permission.RECORD_AUDIO");
                return UnitValue.INSTANCE;
            }
            case 21: {
                final TutorContentItem tutorContentItem = (TutorContentItem) this.second;
                final Integer position = (Integer) this.first;
                final TutorActivity tutorActivity = (TutorActivity) this.third;
                final int defaultInt = TutorActivity.DEFAULT_INT;
                final TutorLogger logger = TutorEventLogger.logger;
                // isVideo is true only when the content type equals "video" exactly.
                TutorEventLogger.logContentOpen(tutorContentItem.getId(), Intrinsics.areEqual(tutorContentItem.getContentType(), "video"), position, true);
                // The exit reason is set before finish, so it is already in place while the
                // activity closes.
                tutorActivity.getViewModel().exitReason = "content_open";
                tutorActivity.finish();
                return UnitValue.INSTANCE;
            }
            case 20: {
                final FieldSource fieldSource = (FieldSource) this.second;
                final FieldKey fieldKey = (FieldKey) this.first;
                // Reads only when the descriptor is set or the source is loaded. Otherwise it
                // returns null, because unit is never assigned.
                return fieldKey.getDescriptor().isSet() || fieldSource.isLoaded() ? fieldSource.read(fieldKey) : unit;
            }
            case 19: {
                final TabAiFragment tabAiFragment = (TabAiFragment) this.second;
                final String tag = (String) this.first;
                final Fragment fragment = (Fragment) this.third;
                if (tabAiFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    tabAiFragment.getChildFragmentManager().X(1, null);
                }
                final FragmentManager childFragmentManager = tabAiFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                final BackStackRecord transaction = new BackStackRecord(childFragmentManager);
                // The same tag is passed to both transaction calls below.
                transaction.f(R.id.ai_fragment_container, fragment, tag);
                transaction.c(tag);
                transaction.l(true, true);
                return UnitValue.INSTANCE;
            }
            case 18: {
                final PlaybackCoordinator coordinator = (PlaybackCoordinator) this.second;
                final String mediaId = (String) this.first;
                final PlaybackRange range = (PlaybackRange) this.third;
                final PlaybackListener listener = (PlaybackListener) coordinator.listener;
                final PlaybackCache cache = (PlaybackCache) coordinator.cache;
                listener.onSelected(mediaId);
                // Plays from the cache only when a range was given and the id is cached. Otherwise
                // it reloads the source with a follow-up PlaybackAction.
                if (range != null && cache.get(mediaId) != null) {
                    coordinator.currentId = mediaId;
                    cache.play(mediaId, range.start, range.end);
                } else {
                    coordinator.reload(coordinator.source, new PlaybackAction(coordinator, 1));
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                final ReadingPracticeResultFragment readingPracticeResultFragment = (ReadingPracticeResultFragment) this.second;
                final PracticeResult practiceResult = (PracticeResult) this.third;
                final String audioSource = (String) this.first;
                final int defaultInt = ReadingPracticeResultFragment.DEFAULT_INT;
                final String newsId = practiceResult.getNewsId();
                final PracticeMode mode = practiceResult.getMode();
                // newsId and mode are required.
                Intrinsics.checkNotNullParameter(newsId, "newsId");
                Intrinsics.checkNotNullParameter(mode, "mode");
                final FragmentManager parentFragmentManager = readingPracticeResultFragment.getParentFragmentManager();
                Intrinsics.checkNotNull(parentFragmentManager, "getParentFragmentManager(...)");
                if (!parentFragmentManager.isStateSaved()) {
                    parentFragmentManager.popBackStack("ReadingPracticeExerciseFragment", 1);
                    final Fragment readingPracticeExerciseFragment = new ReadingPracticeExerciseFragment();
                    final Bundle bundle = BundleUtils.bundleOf("news_id", newsId, "audio_source", audioSource);
                    // mode is stored as its ordinal, so reordering PracticeMode changes what a
                    // stored bundle means.
                    bundle.putInt("mode", mode.ordinal());
                    readingPracticeExerciseFragment.setArguments(bundle);
                    if (!parentFragmentManager.isStateSaved()) {
                        final FragmentTransaction transaction = FragmentTransactionHelper.withAnimations(parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.e(R.id.container_all, readingPracticeExerciseFragment, "ReadingPracticeExerciseFragment", 1);
                        transaction.c("ReadingPracticeExerciseFragment");
                        transaction.k();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final RequestBase apiRequestHelper = (ApiRequestHelper) this.first;
                final Runnable runnable = (Runnable) this.third;
                // The holder makes this run once: the request stops and the runnable runs only on
                // the first call.
                if (!booleanHolder.value) {
                    booleanHolder.value = true;
                    apiRequestHelper.stop();
                    runnable.run();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                final MissionBadgeDialog missionBadgeDialog = (MissionBadgeDialog) this.second;
                final String source = (String) this.first;
                final String achievementId = (String) this.third;
                missionBadgeDialog.achievementsOpened = true;
                AppEventTracker.logPopupClick("system", "mission_badge", source, "view_achievements", null, null, null, new Object[] { "achievement_id", achievementId });
                final Activity activity = missionBadgeDialog.getActivity();
                // The dialog may already be detached. Then only tracking and dismissal happen.
                if (activity != null) {
                    final int defaultInt = MissionAchievementsActivity.DEFAULT_INT;
                    activity.startActivity(new Intent(activity, MissionAchievementsActivity.class).putExtra("source", "badge_popup"));
                }
                // Allowing state loss lets dismissal succeed even after the host has saved its
                // state.
                missionBadgeDialog.dismissAllowingStateLoss();
                return UnitValue.INSTANCE;
            }
            case 14: {
                final BooleanHolder registered = (BooleanHolder) this.second;
                final ConnectivityManager connectivityManager = (ConnectivityManager) this.first;
                final NetworkStateCallback callback = (NetworkStateCallback) this.third;
                // Unregisters only a registered callback. ConnectivityManager throws
                // IllegalArgumentException for one it does not know.
                if (registered.value) {
                    AnalyticsLogger.get().debug(NetworkStateConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                final WritingResultFragment writingResultFragment = (WritingResultFragment) this.second;
                final IeltsWritingTaskEntity ieltsWritingTask = (IeltsWritingTaskEntity) this.first;
                final IeltsWritingTaskResultEntity ieltsWritingTaskResultEntity = (IeltsWritingTaskResultEntity) this.third;
                final int defaultInt = WritingResultFragment.DEFAULT_INT;
                writingResultFragment.onTaskOpened();
                final boolean enabled = AnalyticsTracker2.analyticsEnabled;
                AnalyticsTracker2.logTaskAction(SkillType.WRITING, writingResultFragment.getTest().getId(), "marked", ieltsWritingTask.getIndex());
                final Set activeTags = IeltsNavigator.activeTags;
                final String tag = ieltsWritingTask.getTag();
                final String id = writingResultFragment.getTest().getId();
                // tag and testId are required before the fragment arguments are built.
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(id, "testId");
                final IeltsWritingMarkedFragment fragment = new IeltsWritingMarkedFragment();
                final Bundle arguments = new Bundle();
                arguments.putSerializable("task", ieltsWritingTaskResultEntity);
                arguments.putString("tag", tag);
                arguments.putString("testId", id);
                fragment.setArguments(arguments);
                IeltsNavigator.open(writingResultFragment, fragment);
                return UnitValue.INSTANCE;
            }
            case 12: {
                final IeltsTestEntity ieltsTest = (IeltsTestEntity) this.second;
                final IeltsAttemptHistoryEntity ieltsAttemptHistoryEntity = (IeltsAttemptHistoryEntity) this.first;
                final IeltsHubFragment2 ieltsHubFragment = (IeltsHubFragment2) this.third;
                final int defaultInt = IeltsHubFragment2.DEFAULT_INT;
                final boolean enabled = AnalyticsTracker2.analyticsEnabled;
                final String id = ieltsAttemptHistoryEntity.getId();
                Intrinsics.checkNotNullParameter(id, "attemptId");
                AnalyticsTracker2.logEvent("ielts_history_click", new Object[] { "skill", ieltsTest.getSkill().getApiValue(), "test_id", ieltsTest.getId(), "attempt_id", id });
                ieltsHubFragment.getViewModel().openAttempt(ieltsAttemptHistoryEntity.getId());
                return UnitValue.INSTANCE;
            }
            case 11: {
                final LinearLayout linearLayout = (LinearLayout) this.second;
                final SpeakingTestFragment speakingTestFragment = (SpeakingTestFragment) this.first;
                final FragmentEntryPoint2 fragmentEntryPoint2 = (FragmentEntryPoint2) this.third;
                final int defaultInt = SpeakingTestFragment.DEFAULT_INT;
                // Taps on a disabled row do nothing. Submitting also needs a recording and a view
                // model that is neither processing nor finished.
                if (linearLayout.isEnabled()) {
                    final SpeakingExamViewModel speakingExamViewModel = speakingTestFragment.getViewModel();
                    final String recordingPath = speakingExamViewModel.recordingPath().getValue();
                    if (recordingPath != null && !speakingExamViewModel.isProcessing && !speakingExamViewModel.isFinished) {
                        final boolean enabled = AnalyticsTracker2.analyticsEnabled;
                        AnalyticsTracker2.logQuestionStart(SkillType.SPEAKING, speakingExamViewModel.getTest().getId(), fragmentEntryPoint2.id, speakingExamViewModel.questionIndex(fragmentEntryPoint2));
                        // The question start is logged either way. Locked tools post an off-limit
                        // event instead of submitting.
                        if (!speakingExamViewModel.toolAccess.unlocked) {
                            speakingExamViewModel.events.setValue(new ToolOfflimitEvent(fragmentEntryPoint2));
                        }
                        else {
                            speakingExamViewModel.submitAnswer(fragmentEntryPoint2, recordingPath);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                final SpeechHandler speechHandler = (SpeechHandler) this.second;
                final String audioUrl = (String) this.first;
                final TutorStep tutorStep = (TutorStep) this.third;
                ((ActionLambda) speechHandler.onEvent).invoke("priority", "play_user_audio");
                ((PlayAudioCallback) speechHandler.onPlayAudio).invoke(audioUrl, tutorStep.getOffsetMs(), tutorStep.getDurationMs());
                return UnitValue.INSTANCE;
            }
            case 9: {
                final IeltsMockResultFragment ieltsMockResultFragment = (IeltsMockResultFragment) this.second;
                final SkillType skillType = (SkillType) this.third;
                final String testId = (String) this.first;
                final int defaultInt = IeltsMockResultFragment.DEFAULT_INT;
                final MockResultViewModel viewModel = ieltsMockResultFragment.getViewModel();
                final ObservableValue loadingIds = viewModel.loadingIds;
                Set set = (Set) loadingIds.getValue();
                // A value not yet set counts as an empty set.
                if (set == null) {
                    set = EmptySets.INSTANCE;
                }
                // An id already in loadingIds means a load is running, so repeat taps start
                // nothing. The id is added before the request is built.
                if (!set.contains(testId)) {
                    loadingIds.setValue(SetOps.plus(set, testId));
                    CompletableTask task;
                    switch (skillType) {
                        case WRITING: {
                            final SingleTask result = (SingleTask) viewModel.writingResultLoader.execute(testId);
                            task = new CompletableAdapter(result, 2);
                            break;
                        }
                        case SPEAKING: {
                            final SingleTask result = (SingleTask) viewModel.speakingResultLoader.execute(testId);
                            task = new CompletableAdapter(result, 2);
                            break;
                        }
                        // Only writing and speaking have result loaders. Other skills return here.
                        default:
                            return UnitValue.INSTANCE;
                    }
                    final CompletableTask scheduled = task.subscribeOn(SchedulerPool.io).observeOn(ScheduleHolder.mainThread());
                    final EventSubscriber onComplete = new EventSubscriber(1, viewModel, testId);
                    final ActionRunnable6 onFinally = new ActionRunnable6(viewModel, 2);
                    final CapturingLambda errorLambda = new CapturingLambda(6, skillType, testId, viewModel);
                    final LambdaAdapter onError = new LambdaAdapter(errorLambda, 12);
                    final EmptyEmitter observer = new EmptyEmitter(onError, onFinally);
                    // NullPointerException passes through unchanged. Any other Throwable is
                    // wrapped, because subscribe cannot declare checked exceptions.
                    try {
                        scheduled.subscribe(new FinallyObserver(observer, onComplete));
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        throw ExceptionHelper.wrap(e1, e1, "Actually not, but can't pass out an exception otherwise...", e1);
                    }
                    viewModel.disposables.add(observer);
                }
                return UnitValue.INSTANCE;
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
                // submitting guards against double taps. Only TRUE blocks, so null or FALSE lets a
                // request start.
                if (!Intrinsics.areEqual(current, submittingValue)) {
                    submitting.setValue(submittingValue);
                    final SingleTask writing = (SingleTask) viewModel.writingAttemptLoader.execute(testId);
                    final SingleTask speaking = (SingleTask) viewModel.speakingAttemptLoader.execute(otherTestId);
                    final EventListener2 zipper = new EventListener2(4);
                    // The writing and speaking attempts are combined into one result. The work
                    // runs on the io pool and callbacks run on the main thread.
                    final SingleTask combined = SingleTask.zip(writing, speaking, new LambdaAdapter(zipper, 13)).subscribeOn(SchedulerPool.io).observeOn(ScheduleHolder.mainThread());
                    final ActionRunnable6 onFinally = new ActionRunnable6(viewModel, 1);
                    final IeltsMockHandler ieltsMockHandler = new IeltsMockHandler(viewModel, 0);
                    final LambdaAdapter onSuccess = new LambdaAdapter(ieltsMockHandler, 14);
                    final CapturingLambda capturingLambda = new CapturingLambda(testId, otherTestId, viewModel, 5);
                    final LambdaAdapter onError = new LambdaAdapter(capturingLambda, 15);
                    final CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                    try {
                        // As in kind 9, only NullPointerException escapes unwrapped.
                        combined.subscribe(new SingleRunOnceObserver(callbackObserver, onFinally));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorHelper.wrap(e, "subscribeActual failed", e);
                    }
                    viewModel.disposables.add(callbackObserver);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                final Context context = (ContextWrapper) this.second;
                final FirstTimeHint hint = (FirstTimeHint) this.first;
                final NoArgSupplier onShown = (NoArgSupplier) this.third;
                final int defaultInt = HintPanel.DEFAULT_INT;
                // The hint is marked as seen in the "ielts_first_time_hints" preferences before
                // onShown runs.
                context.getApplicationContext().getSharedPreferences("ielts_first_time_hints", 0).edit().putBoolean(hint.key, true).apply();
                onShown.invoke();
                return UnitValue.INSTANCE;
            }
            case 6: {
                final WritingHintTool writingHintTool = (WritingHintTool) this.second;
                final String text = (String) this.first;
                final DeferredAction2 action = (DeferredAction2) this.third;
                final PlayerCallback repository = writingHintTool.repository;
                // The reward earned on the paywall is granted before the hint is asked for again.
                repository.onDone();
                repository.onLoaded(text, new SwitchSupplier2(2), action);
                return UnitValue.INSTANCE;
            }
            case 5: {
                final SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.first;
                final NoArgSupplier onPermissionGrantedAction = (NoArgSupplier) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                sharedPreferences.edit().putBoolean("mic_permission_asked", true).apply();
                freeTalkActivity.onPermissionGrantedAction = onPermissionGrantedAction;
                freeTalkActivity.activityLauncher.launch("android.permission.RECORD_AUDIO");
                return UnitValue.INSTANCE;
            }
            case 4: {
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.second;
                final String voice = (String) this.first;
                final String explainLang = (String) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                final TutorFreeTalkViewModel viewModel = freeTalkActivity.getViewModel();
                final FreetalkSession session = viewModel.session;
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
                final TutorSettingsRequest tutorSettingsRequest = new TutorSettingsRequest(voice, explainLang, null, 4);
                // In chat mode the request is queued on the session instead of sent now, and
                // settingsPending records that it is queued.
                if (session.mode == FreetalkMode.CHAT) {
                    viewModel.settingsPending = true;
                    FreetalkSession.enqueue(session, new TaskDispatcher4(19, viewModel, tutorSettingsRequest), 1);
                    return UnitValue.INSTANCE;
                }
                final DisposableBag disposables = viewModel.disposables;
                // Outside chat mode the update goes out at once and its result is observed on the
                // main thread.
                final SingleTask update = ((TutorSettingsRepository) viewModel.settingsSource).updateSettings(tutorSettingsRequest).observeOn(ScheduleHolder.mainThread());
                final MultiActionFunction multiActionFunction = new MultiActionFunction(1, session, viewModel, voice, explainLang);
                final ActionAdapter onSuccess = new ActionAdapter(multiActionFunction, 12);
                final FreeTalkStageHandler stageHandler = new FreeTalkStageHandler(viewModel, 0);
                final ActionAdapter onError = new ActionAdapter(stageHandler, 13);
                final CallbackObserver observer = new CallbackObserver(onSuccess, onError);
                update.subscribe(observer);
                disposables.add(observer);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final ScreenEvent screenEvent = (ScreenEvent) this.first;
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                booleanHolder.value = true;
                // Only the mid-session speak-quota popup leads to exit. Every other event is
                // logged as cancel and handled as a speak error.
                if (screenEvent == ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION) {
                    exit = true;
                }
                final TutorLogger logger = TutorEventLogger.logger;
                TutorEventLogger.logPopupClick(screenEvent, "tutor_freetalk_entry", exit ? "exit" : "cancel", ExerciseType.FREETALK);
                if (exit) {
                    final FreetalkSession session = freeTalkActivity.getViewModel().session;
                    if (session != null) {
                        session.exit();
                        return UnitValue.INSTANCE;
                    }
                }
                else {
                    final FreetalkSession session = freeTalkActivity.getViewModel().session;
                    if (session != null) {
                        session.handleSpeakError(screenEvent);
                        return UnitValue.INSTANCE;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final BooleanHolder booleanHolder = (BooleanHolder) this.second;
                final FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.first;
                final AudioPopup audioPopup = (AudioPopup) this.third;
                final int defaultInt = FreeTalkActivity.DEFAULT_INT;
                // Logging and resuming happen only if nothing set the holder first. The dialog
                // field is cleared only if it still points at this popup.
                if (!booleanHolder.value) {
                    final TutorLogger logger = TutorEventLogger.logger;
                    TutorEventLogger.logEvent("tutor_p11", "tutor_freetalk_entry");
                }
                if (freeTalkActivity.currentDialog == audioPopup) {
                    freeTalkActivity.currentDialog = null;
                }
                if (!booleanHolder.value) {
                    final FreetalkSession session = freeTalkActivity.getViewModel().session;
                    // Resumes only when the session's current output is RemainingItems.
                    if (session != null && session.currentOutput instanceof RemainingItems) {
                        session.resumeSession();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final String feature = (String) this.first;
                final String source = (String) this.third;
                final Runnable onUnlocked = (Runnable) this.second;
                // A null feature or source is logged as an empty string.
                Analytics4.logAnalyticsEvent("feature_unlock", "feature", feature != null ? feature : "", "method", "watch_ad", "source", source != null ? source : "");
                if (onUnlocked != null) {
                    onUnlocked.run();
                    return null;
                }
                return null;
            }
            case 0: {
                final Context context = (Context) this.second;
                final String itemId = (String) this.first;
                final String source = (String) this.third;
                final int defaultInt = ChemVideoPlayerActivity.DEFAULT_INT;
                // The item id and source travel as intent extras.
                context.startActivity(new Intent(context, ChemVideoPlayerActivity.class).putExtra("extra_item_id", itemId).putExtra("extra_source", source));
                return UnitValue.INSTANCE;
            }
        }
    }
}
