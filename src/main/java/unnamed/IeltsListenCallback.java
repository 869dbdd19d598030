/*
 * Bundles the listening screen's actions and lazy values into one Function0, so a
 * FragmentEntryPoint can hand out callbacks by number. Each invoke switches on kind and acts on
 * the fragment. The value kinds 0, 9, 10 and 12 return a SkillController, an IeltsMiniRun, a
 * percentage or a count. Every other kind works on the view model, analytics or fragment managers
 * and returns Unit. Kind 2 can schedule a kind 8 callback, so these callbacks chain.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;

// Callbacks of the listening screen; kind selects which one runs.
public final class IeltsListenCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke; values 0 through 17 have their own cases and all other values
     * share the default.
     */
    public final int kind;
    public final FragmentEntryPoint fragment;

    public IeltsListenCallback(FragmentEntryPoint fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FragmentEntryPoint fragment = this.fragment;
        switch (this.kind) {
            // A missing argument bundle, a missing id or a blank id all yield null; otherwise a
            // listening SkillController is built with the mock test view model.
            case 0:
                int companion = FragmentEntryPoint.Companion;
                String mockId = null;
                SkillController skillController = null;
                Bundle arguments = fragment.getArguments();
                if (arguments != null && (mockId = arguments.getString("ielts_mock_id")) != null && StringsKt.isBlank(mockId)) {
                    mockId = null;
                }
                if (mockId == null) {
                    return skillController;
                } else {
                    skillController = new SkillController(fragment, mockId, SkillType.LISTENING, (MockTestViewModel) fragment.viewModel.getValue());
                    return skillController;
                }
            // Records the grid opening with the answered and total counts before showing the
            // navigation sheet.
            case 1:
                int companion2 = FragmentEntryPoint.Companion;
                boolean ieltsAnalytics = AnalyticsTracker2.analyticsEnabled;
                AnalyticsTracker2.trackGridOpen(fragment.getTestData(), fragment.getProgress().getAnsweredCount(), fragment.getProgress().getTotalCount());
                new IeltsNavGridSheet().show(fragment.getChildFragmentManager(), "IeltsNavGridSheet");
                break;
            // With no tape state, or a tape that is playing or finished, an unpaused section
            // schedules a REWIND whose follow-up is kind 8. An idle tape in an unpaused section
            // starts the player if one exists. A paused section does nothing.
            case 2:
                int companion4 = FragmentEntryPoint.Companion;
                TapeState tapeState = (TapeState) fragment.getViewModel().sectionStateView.getValue();
                if (tapeState == null || tapeState.playing || tapeState.ended) {
                    if (!fragment.getViewModel().isSectionPaused()) {
                        fragment.scheduleAction(ListenAction.REWIND, new IeltsListenCallback(fragment, 8));
                        break;
                    }
                } else {
                    PracticeViewModel viewModel1 = fragment.getViewModel();
                    if (!viewModel1.isSectionPaused()) {
                        ListeningTapePlayer audioPopup1 = viewModel1.getPlayerHelper();
                        if (audioPopup1 != null) {
                            audioPopup1.play();
                        }
                    }
                    break;
                }
                break;
            // Reselects the current section in the attempt state and resets the section state;
            // without an attempt state nothing happens.
            case 3:
                int companion5 = FragmentEntryPoint.Companion;
                PracticeViewModel viewModel = fragment.getViewModel();
                QuizState testSection = viewModel.attemptState;
                if (testSection != null) {
                    testSection.selectSection(viewModel.currentSectionIndex());
                    viewModel.resetSectionState();
                    break;
                }
                break;
            // Moves to the TRANSFER phase only while the section is paused.
            case 4:
                int companion6 = FragmentEntryPoint.Companion;
                PracticeViewModel viewModel2 = fragment.getViewModel();
                if (viewModel2.isSectionPaused()) {
                    viewModel2.phaseState.setValue(ListeningPhase.TRANSFER);
                    break;
                }
                break;
            case 5:
                int companion7 = FragmentEntryPoint.Companion;
                fragment.resetAudio();
                break;
            // Like kind 4, but moves to CHECKING.
            case 6:
                int companion8 = FragmentEntryPoint.Companion;
                PracticeViewModel viewModel3 = fragment.getViewModel();
                if (viewModel3.isSectionPaused()) {
                    viewModel3.phaseState.setValue(ListeningPhase.CHECKING);
                    break;
                }
                break;
            case 7:
                int companion9 = FragmentEntryPoint.Companion;
                fragment.finishPractice();
                break;
            // Runs only when attached to an activity; the dispatch gets a listening feature lock
            // plus two BooleanCallbackRunnable wrappers, of kind 1 and kind 0, around the same
            // kind 4 state action.
            case 8:
                int companion10 = FragmentEntryPoint.Companion;
                ListeningStateAction stateAction = new ListeningStateAction(fragment, 4);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    BooleanCallbackRunnable fallbackCallback = new BooleanCallbackRunnable(0, stateAction);
                    new DispatchRunnable17(activity, "ieltsListenRewind", new BooleanCallbackRunnable(1, stateAction), FeatureLock.forSkill(activity, SkillType.LISTENING), fallbackCallback, 3).run();
                }
                break;
            // Returns the IeltsMiniRun serialized in the arguments, or null when there are no
            // arguments.
            case 9:
                int companion11 = FragmentEntryPoint.Companion;
                Bundle arguments2 = fragment.getArguments();
                return arguments2 != null ? (IeltsMiniRun) WidgetTextHelper.getSerializableCompat(arguments2, "ielts_mini_run", IeltsMiniRun.class) : null;
            // Gives the answered share as a whole percentage, truncated by integer division: 7 of
            // 20 gives 35, and a zero or negative total gives 0 instead of dividing by zero.
            case 10:
                int companion12 = FragmentEntryPoint.Companion;
                HashSet ieltsMiniNavigator = IeltsMiniNavigator.INSTANCE;
                int answeredCount = fragment.getProgress().getAnsweredCount();
                int totalCount = fragment.getProgress().getTotalCount();
                if (totalCount <= 0) {
                    return 0;
                }
                return Integer.valueOf((answeredCount * 100) / totalCount);
            // Logs a quit without finishing, passing the answered count.
            case 11:
                int companion13 = FragmentEntryPoint.Companion;
                boolean ieltsAnalytics2 = AnalyticsTracker2.analyticsEnabled;
                AnalyticsTracker2.trackQuitWithoutFinish(fragment.getTestData(), fragment.getProgress().getAnsweredCount(), null);
                break;
            case 12:
                int companion14 = FragmentEntryPoint.Companion;
                return Integer.valueOf(fragment.getProgress().getAnsweredCount());
            // Saves to cache first, then pops the back stack; kind 15 is the variant that discards
            // instead.
            case 13:
                int companion15 = FragmentEntryPoint.Companion;
                fragment.getViewModel().saveToCache();
                fragment.getParentFragmentManager().popBackStack();
                break;
            case 14:
                int companion16 = FragmentEntryPoint.Companion;
                fragment.getViewModel().submitTest(false);
                break;
            // Discards the cached record keyed by the quiz id, when an attempt and a quiz exist,
            // then pops the back stack without saving.
            case 15:
                int companion17 = FragmentEntryPoint.Companion;
                TestAttemptViewModel viewModel4 = fragment.getViewModel();
                SessionCache testCache = SessionCache.INSTANCE;
                Object quizId = null;
                QuizState testSection2 = viewModel4.attemptState;
                if (testSection2 != null) {
                    Quiz quiz = testSection2.quiz;
                    if (quiz != null) {
                        quizId = quiz.getId();
                    }
                }
                if (quizId != null) {
                    SessionCache.records.remove(quizId);
                }
                fragment.getParentFragmentManager().popBackStack();
                break;
            // Ends the section early only when it is not paused.
            case 16:
                int companion18 = FragmentEntryPoint.Companion;
                PracticeViewModel viewModel5 = fragment.getViewModel();
                if (!viewModel5.isSectionPaused()) {
                    viewModel5.endSectionEarly();
                    break;
                }
                break;
            case 17:
                int companion19 = FragmentEntryPoint.Companion;
                fragment.dismissSheet();
                break;
            // Any kind above 17 submits the test the same way as kind 14.
            default:
                int companion20 = FragmentEntryPoint.Companion;
                fragment.getViewModel().submitTest(false);
                break;
        }
        // Action kinds fall through to here; the value kinds returned earlier.
        return kotlin.Unit.INSTANCE;
    }
}
