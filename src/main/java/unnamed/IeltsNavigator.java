/*
 * Routes IELTS screens by pushing fragments onto a FragmentManager back stack, usually the host
 * fragment's parent manager and, for deep links, the activity's manager. Every screen goes through
 * replaceScreen, which adds the fragment with an animation under one string used as both fragment
 * tag and back-stack name; returnToHub and the result methods later pop by those names, so a
 * screen's tag is how later navigation finds it. Result and grading methods first pop the test or
 * processing entry inclusively, so back from a result skips the finished step. Once the manager's
 * state is saved, screen changes are skipped rather than committed.
 */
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

public final class IeltsNavigator {
    /**
     * Deep-link screen ids that, in showIeltsScreen's test-id branch, prompt login when no user is
     * logged in.
     */
    public static final Set resultScreens = ArraysKt.toSet(new String[]{"ielts_result", "ielts_review", "ielts_writing_result", "ielts_speaking_result"});

    /** Argument flag that opens the result screen in mini mode. */
    public static final String KEY_MINI = "ielts_mini";

    /** Starts the next mini test of the finished run's skill. */
    public static void toNextMini(Fragment fragment, IeltsMiniRun run) {
        IeltsMiniNavigator.INSTANCE.startMini(fragment, run.skill);
    }


    /**
     * popBackStack with flags 0 pops the entries above the hub's entry and keeps the hub itself.
     * Summary screens from showWritingSummary and showSpeakingSummary are pushed under the same
     * tag, so they count as the hub here.
     */
    public static void returnToHub(Fragment fragment) {
        // Uses the host fragment's parent manager, so the hub must live in that same manager to be
        // found.
        FragmentManager fragMgr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMgr, "getParentFragmentManager(...)");
        // Popping after state is saved would throw IllegalStateException, so the call is dropped
        // instead.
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

    /**
     * fragment is not null-checked, and test is checked only after the default offset is applied;
     * ielts_transcript_initial is always 0 from here.
     */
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
        // Flag 1 is POP_BACK_STACK_INCLUSIVE: the reading or listening test entry is popped too,
        // so back from the result does not return to the finished test.
        fragMngr.popBackStack("IeltsReadingTestFragment", 1);

        fragMngr.findFragmentByTag("IeltsTestHubFragment");

        IeltsResultFragment ieltsResultFragment = new IeltsResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_test", ieltsTestData);
        bundle.putSerializable("ielts_attempt", ieltsAttempt);
        // putStringArrayList needs an ArrayList of Strings, hence the copy; a null list fails here
        // with NullPointerException.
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
        // The skill travels as its ordinal, so reordering the WritingSkill constants changes which
        // skill a stored argument means.
        bundle.putInt("skill", writingSkill.ordinal());
        ieltsTipsFragment.setArguments(bundle);
        replaceScreen(fragMngr, ieltsTipsFragment, "IeltsTipsFragment");
    }

    public static void showReadingTest(Fragment fragment, IeltsTestEntity test, boolean testFlag) {
        Intrinsics.checkNotNullParameter(test, "test");

        // Listening and reading tests get different fragments but share the
        // IeltsReadingTestFragment tag, which showReadingResult and showWritingGrading pop by.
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

        // No attempt object and no mini run are passed, unlike showWritingGradingResult.
        replaceScreen(fragMngr, WritingResultFragment.Companion.newInstance(writingTest, attemptId, null, null), "IeltsWritingResultFragment");
    }

    public static void showWritingSummary(Fragment fragment, IeltsWritingSummaryEntity ieltsWritingSummaryEntity) {
        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsSkillHubFragment2 writingHubFragment = new IeltsSkillHubFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("summary", ieltsWritingSummaryEntity);
        writingHubFragment.setArguments(bundle);
        // Tagged as the test hub so returnToHub stops at this writing hub.
        replaceScreen(fragMngr, writingHubFragment, "IeltsTestHubFragment");
    }

    public static void showWritingGrading(Fragment fragment, String attemptId, IeltsWritingTestEntity writingTest, IeltsMiniRun ieltsMiniRun) {
        Intrinsics.checkNotNullParameter(attemptId, "attemptId");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");
        if (fragMngr.isStateSaved()) {
            return;
        }
        fragMngr.popBackStack("IeltsReadingTestFragment", 1);

        // The attempt fragment's tag is the entry that showWritingGradingResult later pops.
        replaceScreen(fragMngr, AppUtils.newAttemptFragment(ieltsMiniRun, writingTest, attemptId), "IeltsWritingGradingFragment");
    }

    public static void showWritingPage(Fragment fragment, BaseIeltsPage baseIeltsPage) {
        Intrinsics.checkNotNullParameter(fragment, "host");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        // The page is pushed as given; adding a fragment that is already added fails in the
        // fragment library, so callers must pass a fresh one.
        replaceScreen(fragMngr, baseIeltsPage, "IeltsWritingPageFragment");
    }

    public static void showWritingGradingResult(Fragment fragment, IeltsWritingTestEntity writingTest, IeltsWritingAttemptEntity ieltsWritingAttempt, IeltsMiniRun ieltsMiniRun) {
        Intrinsics.checkNotNullParameter(ieltsWritingAttempt, "attempt");

        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");
        if (fragMngr.isStateSaved()) {
            return;
        }
        // Pops the grading screen inclusively, so back from the result skips it.
        fragMngr.popBackStack("IeltsWritingGradingFragment", 1);

        // Unlike showWritingResult, the loaded attempt and the mini run go along with its id.
        replaceScreen(fragMngr, WritingResultFragment.Companion.newInstance(writingTest, ieltsWritingAttempt.getId(), ieltsWritingAttempt, ieltsMiniRun), "IeltsWritingResultFragment");
    }

    public static void showSpeakingSummary(Fragment fragment, IeltsSpeakingSummaryEntity speakingSummary) {
        FragmentManager fragMngr = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragMngr, "getParentFragmentManager(...)");

        IeltsSkillHubFragment speakingHubFragment = new IeltsSkillHubFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("summary", speakingSummary);
        speakingHubFragment.setArguments(bundle);
        // Same hub tag as the writing summary, so returnToHub treats either one as the hub.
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
        // Pops the processing screen inclusively, so back from the result skips it.
        fragMngr.popBackStack("IeltsSpeakingProcessingFragment", 1);

        replaceScreen(fragMngr, SpeakingResultFragment.newInstance(speakingTest, ieltsSpeakingSession, ieltsMiniRun, resultFlag), "IeltsSpeakingResultFragment");
    }

    /**
     * Deep-link entry that uses the activity's FragmentManager rather than a fragment's parent
     * manager. Secondary screens are pushed over the question bank, so back from them lands on the
     * bank.
     */
    public static void showIeltsScreen(HostActivity hostActivity, String screenId, String testId, DeepLinkParams deepLinkParams, String source) {
        Intrinsics.checkNotNullParameter(deepLinkParams, "info");

        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        // Trimmed before use, so an id of only spaces takes the empty-id branch of the default
        // case.
        testId = StringsKt.trim(testId).toString();
        // Computed for every screen but read only in the test-id branch of the default case.
        boolean requiresLogin = resultScreens.contains(screenId);

        switch (screenId) {
            case "ielts_mini_result":
            case "ielts_mini": {
                // Mini session.
                SkillType skill = SkillType.Companion.of(deepLinkParams.getSkill());

                // Tracked before any screen is pushed, so the entry is logged even when state is
                // saved and no screen appears.
                AnalyticsTracker2.trackMiniEntry(skill.getApiValue(), source);

                // Open bank in background
                replaceScreen(fragmentManager, ReadingFragments.newTabFragment(skill, false), "IeltsBankFragment");

                // Open mini session in front.
                String sessionId = deepLinkParams.getSessionId();
                Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
                String finalSessionId = StringsKt.trim(sessionId).toString();
                // A session is reopened only for ielts_mini_result with a non-blank id: a session
                // id of "  s1 " becomes "s1", while plain ielts_mini always gets null.
                String openSessionId = (screenId.equals("ielts_mini_result") && finalSessionId.length() > 0) ? finalSessionId : null;
                Fragment miniFragment = IeltsMiniFragment.Companion.newInstance(skill, openSessionId, true);
                replaceScreen(fragmentManager, miniFragment, "IeltsMiniFragment");
                break;
            }

            case "ielts_arena":
                // Open bank in background
                replaceScreen(fragmentManager, ReadingFragments.newTabFragment(null, false), "IeltsBankFragment");

                // Open arena in front.
                replaceScreen(fragmentManager, new IeltsArenaFragment(), "IeltsArenaFragment");
                break;

            case "ielts_mock_hub": {
                // When locked, the bank is pushed and the mock hub is pushed only from the dialog
                // callback; the method returns so the unlocked push below does not also run.
                if (FeatureLock.isLocked(hostActivity, "ieltsMockTest")) {
                    // Open bank in background
                    replaceScreen(fragmentManager, ReadingFragments.newTabFragment(null, false), "IeltsBankFragment");

                    String title = hostActivity.getString(R.string.ielts_mock_lock_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // Capacity 3 matches the three lock body lines added below.
                    ArrayList bodyLines = new ArrayList<>(3);
                    bodyLines.add(hostActivity.getString(R.string.ielts_mock_lock_b1));
                    bodyLines.add(hostActivity.getString(R.string.ielts_mock_lock_b2));
                    bodyLines.add(hostActivity.getString(R.string.ielts_mock_lock_b3));
                    // The callback captures fragmentManager and pushes through replaceScreen,
                    // which checks saved state again at the time the callback runs.
                    FeatureLock.showLockDialog(hostActivity, "ieltsMockTest", new PaywallDialogData(title, bodyLines, false, null, null), () -> replaceScreen(fragmentManager, IeltsMockHubFragment.newInstance(true), "IeltsMockHubFragment"));
                    return;
                }

                Fragment mockHub = IeltsMockHubFragment.newInstance(true);
                replaceScreen(fragmentManager, mockHub, "IeltsMockHubFragment");
                break;
            }

            case "ielts_home":
                // Open home in front.
                SkillType homeSkill = SkillType.of(deepLinkParams.getSkill());
                // The only branch that passes isOpenFirst to the bank; the others pass false.
                replaceScreen(fragmentManager, ReadingFragments.newTabFragment(homeSkill, deepLinkParams.isOpenFirst()), "IeltsBankFragment");
                break;

            default:
                // An empty id opens the bank alone and leaves before the login check, so a result
                // link without an id shows no login prompt. Example: ielts_speaking_result opens
                // the SPEAKING tab, while ielts_review, not listed below, falls to READING.
                if (testId.length() == 0) {
                    // Open bank in front, on the tab matching the screen.
                    SkillType tabSkill;
                    switch (screenId) {
                        case "ielts_writing_hub":
                        case "ielts_writing_result":
                            tabSkill = SkillType.WRITING;
                            break;
                        case "ielts_speaking_hub":
                        case "ielts_speaking_result":
                            tabSkill = SkillType.SPEAKING;
                            break;
                        case "ielts_listening_test":
                            tabSkill = SkillType.LISTENING;
                            break;
                        default:
                            tabSkill = SkillType.READING;
                            break;
                    }
                    replaceScreen(fragmentManager, ReadingFragments.newTabFragment(tabSkill, false), "IeltsBankFragment");
                    break;
                }

                Fragment hubFragment;
                switch (screenId) {
                    // Result variants pass the session or attempt id and true; hub variants pass
                    // null and false.
                    case "ielts_speaking_hub":
                        hubFragment = IeltsSkillHubFragment.newInstance(testId, null, false);
                        break;

                    case "ielts_speaking_result":
                        hubFragment = IeltsSkillHubFragment.newInstance(testId, deepLinkParams.getSessionId(), true);
                        break;

                    case "ielts_writing_hub":
                        hubFragment = IeltsSkillHubFragment2.newInstance(testId, null, false);
                        break;

                    case "ielts_writing_result":
                        hubFragment = IeltsSkillHubFragment2.newInstance(testId, deepLinkParams.getAttemptId(), true);
                        break;

                    default: {
                        // ielts_result maps to "result", ielts_review to "review", and any other
                        // screen to an empty string.
                        String autoOpenResult = screenId.equals("ielts_result") ? "result" : (screenId.equals("ielts_review") ? "review" : "");

                        // Open test hub.
                        IeltsTestHubFragment ieltsTestHubFragment = new IeltsTestHubFragment();

                        Bundle bundle = HashUtils2.bundleOf(
                                "ielts_test_id", testId,
                                "ielts_auto_open", autoOpenResult
                        );

                        String attemptId1 = deepLinkParams.getAttemptId();
                        // Throws when deepLinkParams has no attempt id, since this check rejects
                        // null.
                        Intrinsics.checkNotNullExpressionValue(attemptId1, "getAttemptId(...)");
                        bundle.putString("ielts_attempt_id", attemptId1);

                        ieltsTestHubFragment.setArguments(bundle);

                        hubFragment = ieltsTestHubFragment;
                        break;
                    }
                }

                // Every id-bearing screen lands under the hub tag, so returnToHub stops here.
                replaceScreen(fragmentManager, hubFragment, "IeltsTestHubFragment");

                // The hub is pushed before the login activity starts, so it is already in place
                // beneath the login screen.
                if (requiresLogin && !UserSession.isLoggedIn()) {
                    // Login if not already.
                    ToastUtils.make(hostActivity, hostActivity.getString(R.string.ielts_hub_login_required), 0).show();
                    Intent intent = new Intent(hostActivity, LoginActivityNew.class);
                    hostActivity.startActivity(intent);
                }
                break;
        }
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

        // add, not replace: the previous screen's fragment stays in the container underneath, and
        // popping this entry reveals it again.
        fragmentTransaction.add(R.id.container_all, fragment, tag);
        // The back-stack name equals the tag, and the popBackStack(name, ...) calls above depend
        // on that.
        fragmentTransaction.addToBackStack(tag);
        // commit is asynchronous, so the fragment is not yet attached when this method returns.
        fragmentTransaction.commit();
    }
}
