package unnamed;

import app.resources2.ToastUtils;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens IELTS screens in R.id.container_all, always through replaceScreen. Later calls in this
 * class name the same tag strings again, so a tag must be renamed everywhere at once.
 */
public final class IeltsNavigator {
    /**
     * Screen ids that prompt for login in showIeltsScreen. The prompt is only reached on the
     * test-hub path, so these ids with a blank test id open the bank without asking.
     */
    public static final Set resultScreens = ArraysKt.toSet(new String[]{"ielts_result", "ielts_review", "ielts_writing_result", "ielts_speaking_result"});

    /** Argument flag that opens the result screen in mini mode. */
    public static final String KEY_MINI = "ielts_mini";

    /** Starts the next mini test of the finished run's skill. */
    public static void toNextMini(Fragment fragment, IeltsMiniRun run) {
        IeltsMiniNavigator.INSTANCE.startMini(fragment, run.skill);
    }


    /**
     * Goes back to whichever screen last took the "IeltsTestHubFragment" tag. showTestSummary,
     * showWritingSummary and showSpeakingSummary use that tag too.
     */
    public static void returnToHub(Fragment fragment) {
        FragmentManager fragMgr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMgr, "getParentFragmentManager(...)");
        if (fragMgr.isStateSaved()) {
            return;
        }

        if (fragMgr.findFragmentByTag("IeltsTestHubFragment") == null) {
            // No test hub on the back stack: pop only the top entry.
            fragMgr.popBackStack();
        } else {
            fragMgr.popBackStack("IeltsTestHubFragment", 0);
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to IeltsNavigatorCases.

    public static void showTestSummary(Fragment fragment, IeltsTestSummaryEntity ieltsTestSummary) {
        Intrinsics.checkNotNullParameter(fragment, "host");
        Intrinsics.checkNotNullParameter(ieltsTestSummary, "summary");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsTestHubFragment ieltsTestHubFragment = new IeltsTestHubFragment();
        Bundle bundle = new Bundle();
        // Passed as a Serializable argument, so IeltsTestSummaryEntity must stay serializable; the same
        // holds for every type put with putSerializable here.
        bundle.putSerializable("ielts_test_summary", ieltsTestSummary);
        ieltsTestHubFragment.setArguments(bundle);
        replaceScreen(fragMngr, ieltsTestHubFragment, "IeltsTestHubFragment");
    }

    public static void showTranscript(Fragment fragment, IeltsTestEntity test, IeltsAttemptEntity attempt, int offset, int defaultsMask) {
        // Bit 8 marks the offset as omitted by the caller.
        if ((defaultsMask & 8) != 0) {
            offset = 0;
        }

        Intrinsics.checkNotNullParameter(test, "test");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsTranscriptFragment ieltsTranscriptFragment = new IeltsTranscriptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_transcript_test", test);
        bundle.putSerializable("ielts_transcript_attempt", attempt);
        bundle.putInt("ielts_transcript_offset", offset);
        // This entry point always sets the initial value to 0; only the offset varies.
        bundle.putInt("ielts_transcript_initial", 0);
        ieltsTranscriptFragment.setArguments(bundle);
        replaceScreen(fragMngr, ieltsTranscriptFragment, "IeltsTranscriptFragment");
    }

    public static void showReview(Fragment fragment, IeltsTestEntity ieltsTestData, IeltsAttemptEntity ieltsAttempt, boolean wrongOnly) {
        Intrinsics.checkNotNullParameter(fragment, "host");
        Intrinsics.checkNotNullParameter(ieltsTestData, "test");
        Intrinsics.checkNotNullParameter(ieltsAttempt, "attempt");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsReviewFragment ieltsReviewFragment = new IeltsReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_test", ieltsTestData);
        bundle.putSerializable("ielts_attempt", ieltsAttempt);
        bundle.putBoolean("ielts_wrong_only", wrongOnly);
        ieltsReviewFragment.setArguments(bundle);
        replaceScreen(fragMngr, ieltsReviewFragment, "IeltsReviewFragment");
    }

    public static void showReadingResult(Fragment fragment, IeltsTestEntity ieltsTestData, IeltsAttemptEntity ieltsAttempt, List lookedUpVocab) {
        Intrinsics.checkNotNullParameter(ieltsAttempt, "attempt");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");
        if (fragMngr.isStateSaved()) {
            return;
        }
        // This tag must match the one showReadingTest uses.
        fragMngr.popBackStack("IeltsReadingTestFragment", 1);

        fragMngr.findFragmentByTag("IeltsTestHubFragment");

        IeltsResultFragment ieltsResultFragment = new IeltsResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_test", ieltsTestData);
        bundle.putSerializable("ielts_attempt", ieltsAttempt);
        // lookedUpVocab must not be null, because the ArrayList copy constructor throws on null.
        // Bundle accepts only an ArrayList of strings, so the elements must be strings.
        bundle.putStringArrayList("ielts_looked_up", new ArrayList<>(lookedUpVocab));
        bundle.putBoolean("ielts_fresh_result", true);
        ieltsResultFragment.setArguments(bundle);
        replaceScreen(fragMngr, ieltsResultFragment, "IeltsResultFragment");
    }

    public static void showTips(Fragment fragment, WritingSkill writingSkill) {
        Intrinsics.checkNotNullParameter(fragment, "host");
        Intrinsics.checkNotNullParameter(writingSkill, "skill");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsTipsFragment ieltsTipsFragment = new IeltsTipsFragment();
        Bundle bundle = new Bundle();
        // Stored as the enum ordinal, so reordering WritingSkill constants changes which skill an
        // existing argument selects.
        bundle.putInt("skill", writingSkill.ordinal());
        ieltsTipsFragment.setArguments(bundle);
        replaceScreen(fragMngr, ieltsTipsFragment, "IeltsTipsFragment");
    }

    public static void showReadingTest(Fragment fragment, IeltsTestEntity test, boolean testFlag) {
        Intrinsics.checkNotNullParameter(test, "test");

        // Listening and reading tests come from different factories but share the
        // "IeltsReadingTestFragment" tag, which showReadingResult and showWritingGrading name
        // later.
        Fragment fragment2 = test.isListening() ? FragmentEntryPoint.Companion.newInstance(test, null, null, testFlag) : ReadingFragments.newIeltsTestFragment(test, null, null, testFlag, 6);

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        replaceScreen(fragMngr, fragment2, "IeltsReadingTestFragment");
    }

    public static void showSpeakingProcessing(Fragment fragment, SpeakingTest test, String sessionId, boolean hasError) {
        Intrinsics.checkNotNullParameter(test, "test");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        // The processing screen's factory; outside a mini test there is no run. hasError changes nothing there.
        replaceScreen(fragMngr, IeltsSpeakingProcessingFragment.Companion.newInstance(test, sessionId, null), "IeltsSpeakingProcessingFragment");
    }

    public static void showWritingResult(Fragment fragment, IeltsWritingTestEntity writingTest, String attemptId) {
        Intrinsics.checkNotNullParameter(writingTest, "test");
        Intrinsics.checkNotNullParameter(attemptId, "attemptId");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        replaceScreen(fragMngr, WritingResultFragment.Companion.newInstance(writingTest, attemptId, null, null), "IeltsWritingResultFragment");
    }

    public static void showWritingSummary(Fragment fragment, IeltsWritingSummaryEntity ieltsWritingSummaryEntity) {
        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsSkillHubFragment2 writingHubFragment = new IeltsSkillHubFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("summary", ieltsWritingSummaryEntity);
        writingHubFragment.setArguments(bundle);
        // Registered under the test hub tag, so returnToHub goes back to this skill hub as well.
        replaceScreen(fragMngr, writingHubFragment, "IeltsTestHubFragment");
    }

    public static void showWritingGrading(Fragment fragment, String attemptId, IeltsWritingTestEntity writingTest, IeltsMiniRun ieltsMiniRun) {
        Intrinsics.checkNotNullParameter(attemptId, "attemptId");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");
        if (fragMngr.isStateSaved()) {
            return;
        }
        // Names the reading-test tag even for writing grading; showReadingTest is what adds
        // screens under it.
        fragMngr.popBackStack("IeltsReadingTestFragment", 1);

        replaceScreen(fragMngr, AppUtils.newAttemptFragment(ieltsMiniRun, writingTest, attemptId), "IeltsWritingGradingFragment");
    }

    public static void showWritingPage(Fragment fragment, BaseIeltsPage baseIeltsPage) {
        Intrinsics.checkNotNullParameter(fragment, "host");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        replaceScreen(fragMngr, baseIeltsPage, "IeltsWritingPageFragment");
    }

    public static void showWritingGradingResult(Fragment fragment, IeltsWritingTestEntity writingTest, IeltsWritingAttemptEntity ieltsWritingAttempt, IeltsMiniRun ieltsMiniRun) {
        Intrinsics.checkNotNullParameter(ieltsWritingAttempt, "attempt");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");
        if (fragMngr.isStateSaved()) {
            return;
        }
        // Must match the tag showWritingGrading gives the grading screen.
        fragMngr.popBackStack("IeltsWritingGradingFragment", 1);

        replaceScreen(fragMngr, WritingResultFragment.Companion.newInstance(writingTest, ieltsWritingAttempt.getId(), ieltsWritingAttempt, ieltsMiniRun), "IeltsWritingResultFragment");
    }

    public static void showSpeakingSummary(Fragment fragment, IeltsSpeakingSummaryEntity speakingSummary) {
        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsSkillHubFragment speakingHubFragment = new IeltsSkillHubFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("summary", speakingSummary);
        speakingHubFragment.setArguments(bundle);
        // Same test hub tag as showWritingSummary, for the same reason.
        replaceScreen(fragMngr, speakingHubFragment, "IeltsTestHubFragment");
    }

    public static void showSpeakingResult(Fragment fragment, SpeakingTest speakingTest, IeltsSpeakingSessionEntity ieltsSpeakingSession, IeltsMiniRun ieltsMiniRun, boolean resultFlag, int defaultsMask) {
        // Bits 8 and 0x10 mark the mini run and the flag as omitted by the caller.
        if ((defaultsMask & 8) != 0) {
            ieltsMiniRun = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            resultFlag = false;
        }
        Intrinsics.checkNotNullParameter(ieltsSpeakingSession, "session");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");
        if (fragMngr.isStateSaved()) {
            return;
        }
        // Must match the tag showSpeakingProcessing gives the processing screen.
        fragMngr.popBackStack("IeltsSpeakingProcessingFragment", 1);

        replaceScreen(fragMngr, SpeakingResultFragment.newInstance(speakingTest, ieltsSpeakingSession, ieltsMiniRun, resultFlag), "IeltsSpeakingResultFragment");
    }

    /**
     * Every screen enters R.id.container_all with the enter_from_right and exit_to_left
     * animations. Nothing happens when fragmentManager.isStateSaved() is true, so callers cannot assume the
     * screen was added.
     */
    public static void replaceScreen(FragmentManager fragmentManager, Fragment fragment, String tag) {
        if (fragmentManager.isStateSaved()) {
            return;
        }

        FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginWithAnimations(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);

        fragmentTransaction.add(R.id.container_all, fragment, tag);
        // The same tag is given twice, and other methods in this class look screens up by it.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }
}
