/*
 * Static helpers drive navigation through a mock exam: showing the hub, opening a section's test
 * screen, opening the result screen and popping back to the hub, all through the host fragment's
 * parent FragmentManager. Every navigation helper except showHub returns without acting when that
 * manager has already saved its state. The section and result openers can first remove the
 * section-done screen. The class also turns failures and skills into localized strings and shows
 * the quit confirmation in the host's child manager. The current attempt is kept in static fields
 * shared by the whole process.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation, dialog and message helpers for the IELTS mock flow.
 */
public abstract class IeltsMockFlow {

    /** Attempt ids whose updates {@link #setCurrentAttempt} ignores. */
    public static final HashSet attemptIds = new HashSet();
    /**
     * Shared current attempt. setCurrentAttempt sets it only while it is null or when the incoming
     * attempt has the same id, and never for ids in attemptIds.
     */
    public static IeltsMockAttemptEntity currentAttempt;
    public static String currentMockId;

    /**
     * Always builds a new hub with newInstance(false) and replaces the current screen with it
     * under the tag IeltsMockHubFragment, the tag that returnToHub and routeToHub look up.
     */
    public static void showHub(Fragment host) {
        Set screens = IeltsNavigator.resultScreens;
        Fragment hub;
        int initialValue = IeltsMockHubFragment.ZERO;
        hub = IeltsMockHubFragment.newInstance(false);
        IeltsNavigator.replaceScreen(host.getParentFragmentManager(), hub, "IeltsMockHubFragment");
    }

    /**
     * Chooses the test fragment from the screen's concrete type and shows it in place of the
     * current screen, all under the given mockId.
     */
    public static void openSectionScreen(Fragment host, MockScreen screen, String mockId,
                                         boolean replaceFromSectionDone) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(mockId, "mockId");
        FragmentManager parentFragmentManager = host.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // A saved state makes this return silently, so the caller gets no signal that nothing was
        // navigated.
        if (parentFragmentManager.isStateSaved()) {
            return;
        }
        if (replaceFromSectionDone) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named IeltsMockSectionDoneFragment
            // and everything above it are removed, and the new test takes the section-done
            // screen's place instead of stacking on it.
            parentFragmentManager.popBackStack("IeltsMockSectionDoneFragment", 1);
        }
        Fragment testFragment;
        if (screen instanceof ListeningMockScreen) {
            IeltsTestEntity ieltsTestData = ((ListeningMockScreen) screen).test;
            // A listening screen may carry a test that is not a listening test, and such a test is
            // shown in the reading fragment instead.
            if (ieltsTestData.isListening()) {
                testFragment = FragmentEntryPoint.Companion.newInstance(ieltsTestData, mockId, null, false);
            } else {
                int readingEntry = IeltsReadingTestFragment.DEFAULT_INDEX;
                testFragment = ReadingFragments.newIeltsTestFragment(ieltsTestData, mockId, null, false, 12);
            }
        } else if (screen instanceof WritingMockScreen) {
            int defaultTab = IeltsWritingTaskFragment.defaultTab;
            testFragment = WritingFragments.newMockTestFragment(((WritingMockScreen) screen).test, mockId, null, 4);
        } else {
            // Any screen type other than the three handled kinds raises
            // NoWhenBranchMatchedException, matching an exhaustive Kotlin when.
            if (!(screen instanceof SpeakingRecord)) {
                throw new NoWhenBranchMatchedException();
            }
            int initialValue = SpeakingTestFragment.INITIAL_VALUE;
            SpeakingRecord record = (SpeakingRecord) screen;
            testFragment = IeltsScreens.createFragment(record.test, record.session, mockId, null, 8);
        }
        Set screens = IeltsNavigator.resultScreens;
        // Every section, whatever its skill, is placed under the tag IeltsReadingTestFragment.
        IeltsNavigator.replaceScreen(parentFragmentManager,
                testFragment, "IeltsReadingTestFragment");
    }

    /**
     * Maps a mock failure to a user-facing line: a known server reason gets its own
     * string, otherwise the exception's detail or the generic error is used.
     */
    public static String errorMessage(Context context, Throwable t) {
        // A throwable that is not an IeltsException, or null, has no reason or detail and ends at
        // the generic error string.
        IeltsException exception = t instanceof IeltsException ? (IeltsException) t : null;
        String message = null;
        String reason = exception != null ? exception.reason : null;
        Integer messageRes = null;
        // A known reason wins over any detail. For example, reason daily_limit always gives the
        // daily-limit string. An unknown reason leaves messageRes null and moves on to the detail
        // check.
        if (reason != null) {
            switch (reason) {
                case "mock_not_active":
                    messageRes = R.string.ielts_mock_err_mock_not_active;
                    break;
                case "invalid_ref":
                    messageRes = R.string.ielts_mock_err_invalid_ref;
                    break;
                case "master_required":
                    messageRes = R.string.ielts_mock_err_master_required;
                    break;
                case "daily_limit":
                    messageRes = R.string.ielts_mock_err_daily_limit;
                    break;
                case "wrong_part":
                    messageRes = R.string.ielts_mock_err_wrong_part;
                    break;
                case "test_not_ready":
                    messageRes = R.string.ielts_mock_err_test_not_ready;
                    break;
                default:
                    messageRes = null;
                    break;
            }
        }
        if (messageRes != null) {
            String string = context.getString(messageRes.intValue());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String detail = exception != null ? exception.detail : null;
        // A detail made only of whitespace counts as absent. For example, an unknown reason with
        // detail " " gives the generic error, while detail "Server busy" is returned as it stands.
        if (detail != null && !StringsKt.isBlank(detail)) {
            if (exception != null) {
                message = exception.detail;
            }
            return message == null ? "" : message;
        }
        String string2 = context.getString(R.string.ielts_generic_error);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    /**
     * Maps each of the four skills to its localized name. A null skill fails the parameter check,
     * and the default branch only guards against values outside the four.
     */
    public static String skillName(Context context, SkillType skillType) {
        Intrinsics.checkNotNullParameter(skillType, "skill");
        int resId;
        switch (skillType) {
            case LISTENING:
                resId = R.string.ielts_mock_skill_listening;
                break;
            case READING:
                resId = R.string.ielts_mock_skill_reading;
                break;
            case WRITING:
                resId = R.string.ielts_mock_skill_writing;
                break;
            case SPEAKING:
                resId = R.string.ielts_mock_skill_speaking;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Builds a result fragment whose arguments carry mockId and source. freshResult is true for
     * every source except history, so source "section" gives true and "history" gives false.
     * Because of the equals call, source must not be null.
     */
    public static void openResult(Fragment host, String mockId, String source, boolean replaceFromSectionDone) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mockId, "mockId");
        FragmentManager host_fm = host.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(host_fm, "getParentFragmentManager(...)");
        if (host_fm.isStateSaved()) {
            return;
        }
        if (replaceFromSectionDone) {
            host_fm.popBackStack("IeltsMockSectionDoneFragment", 1);
        }
        Set m = IeltsNavigator.resultScreens;
        int resultInitial = IeltsMockResultFragment.INITIAL_VALUE;
        IeltsMockResultFragment resultFragment = new IeltsMockResultFragment();
        Bundle args = HashUtils2.bundleOf("mockId", mockId, "source", source);
        args.putBoolean("freshResult", !source.equals("history"));
        resultFragment.setArguments(args);
        IeltsNavigator.replaceScreen(host_fm, resultFragment, "IeltsMockResultFragment");
    }

    /**
     * With no fragment tagged IeltsMockHubFragment, only the top entry is popped. Otherwise, flag
     * 0 pops down to the entry named IeltsMockHubFragment and keeps that entry.
     */
    public static void returnToHub(Fragment host) {
        FragmentManager fragmentManager = host.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
        if (fragmentManager.isStateSaved()) {
            return;
        }
        if (fragmentManager.findFragmentByTag("IeltsMockHubFragment") == null) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.popBackStack("IeltsMockHubFragment", 0);
        }
    }

    /**
     * Same as returnToHub, but a positive backstackCount pops the hub entry too, through the
     * inclusive flag. For example, a count of 2 removes the hub, while 0 or a negative count stops
     * at it.
     */
    public static void routeToHub(Fragment host, int backstackCount) {
        Intrinsics.checkNotNullParameter(host, "host");
        FragmentManager manager = host.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getParentFragmentManager(...)");
        if (manager.isStateSaved()) {
            return;
        }
        if (manager.findFragmentByTag("IeltsMockHubFragment") == null) {
            manager.popBackStack();
        } else if (backstackCount <= 0) {
            manager.popBackStack("IeltsMockHubFragment", 0);
        } else {
            manager.popBackStack("IeltsMockHubFragment", 1);
        }
    }

    /**
     * Ids in attemptIds are ignored even while no attempt is set. Otherwise, with a current
     * attempt of id A, an attempt with id B is dropped and a new object with id A replaces the
     * stored one, keeping its latest state.
     */
    public static void setCurrentAttempt(IeltsMockAttemptEntity attempt) {
        Intrinsics.checkNotNullParameter(attempt, "attempt");
        if (IeltsMockFlow.attemptIds.contains(attempt.getId())) {
            return;
        }
        IeltsMockAttemptEntity current = IeltsMockFlow.currentAttempt;
        if (current != null) {
            if (!Intrinsics.areEqual(current.getId(), attempt.getId())) {
                return;
            }
        }
        IeltsMockFlow.currentAttempt = attempt;
    }

    /**
     * Shows the quit confirmation in the host's child fragment manager, whose saved state makes it
     * return without showing anything. backstackCount is formatted into the message, and onQuit
     * becomes the dialog's confirm callback.
     */
    public static void confirmQuitMock(Fragment host, int backstackCount, kotlin.jvm.functions.Function0 onQuit) {
        Intrinsics.checkNotNullParameter(host, "host");
        if (host.getChildFragmentManager().isStateSaved()) {
            return;
        }
        Context context = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int dialogInitial = IeltsConfirmDialogFragment.INITIAL_VALUE;
        IeltsConfirmType action = IeltsConfirmType.QUIT;
        String string = context.getString(R.string.ielts_mock_quit_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.ielts_mock_quit_message, Integer.valueOf(backstackCount));
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.ielts_mock_quit_confirm);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(R.string.ielts_mock_quit_stay);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        IeltsConfirmDialogFragment dialog = IeltsScreens.createConfirmDialog(action, string, string2, string3, string4, null, null, null, null, 992);
        dialog.setOnConfirm(onQuit);
        dialog.show(host.getChildFragmentManager(), "IeltsConfirmDialogFragment");
    }
}
