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

/** Static members of {@link IeltsNavigator} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class IeltsNavigatorCases
{
    /**
     * Entry point for IELTS deep links: screenId picks the screen, testId is trimmed first, and
     * deepLinkParams must not be null. Several cases add the bank first so it stays under the
     * screen opened next.
     */
    public static void showIeltsScreen(HostActivity hostActivity, String screenId, String testId, DeepLinkParams deepLinkParams, String source) {
        Intrinsics.checkNotNullParameter(deepLinkParams, "info");

        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        // Whitespace-only ids become empty here, e.g. " 12 " becomes "12" and "  " becomes "". An
        // empty id sends the default case to the bank.
        testId = StringsKt.trim(testId).toString();
        boolean requiresLogin = resultScreens.contains(screenId);

        switch (screenId) {
            case "ielts_mini_result":
            case "ielts_mini": {
                // Mini session.
                SkillType skill = SkillType.Companion.of(deepLinkParams.getSkill());

                // Tracked before any screen change, using the skill as parsed from the link.
                AnalyticsTracker2.trackMiniEntry(skill.getApiValue(), source);

                // Open bank in background
                replaceScreen(fragmentManager, TutorUtils.newTabFragment(Skill2.skillMapper.fromApiValue(skill.getApiValue()), false), "IeltsBankFragment");

                // Open mini session in front.
                String sessionId = deepLinkParams.getSessionId();
                Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
                String finalSessionId = StringsKt.trim(sessionId).toString();
                // A session is reopened only for "ielts_mini_result" with a non-blank session id.
                // Plain "ielts_mini" always starts with null.
                String openSessionId = (screenId.equals("ielts_mini_result") && finalSessionId.length() > 0) ? finalSessionId : null;
                Fragment miniFragment = IeltsMiniFragment.Companion.newInstance(skill, openSessionId, true);
                replaceScreen(fragmentManager, miniFragment, "IeltsMiniFragment");
                break;
            }

            case "ielts_arena":
                // Open bank in background
                replaceScreen(fragmentManager, TutorUtils.newTabFragment(null, false), "IeltsBankFragment");

                // Open arena in front.
                replaceScreen(fragmentManager, new IeltsArenaFragment(), "IeltsArenaFragment");
                break;

            case "ielts_mock_hub": {
                // When locked, the bank is still opened and the lock dialog appears over it. The
                // return skips the mock hub entirely.
                if (FeatureLock.isLocked(hostActivity, "ieltsMockTest")) {
                    // Open bank in background
                    replaceScreen(fragmentManager, TutorUtils.newTabFragment(null, false), "IeltsBankFragment");

                    String title = hostActivity.getString(R.string.ielts_mock_lock_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ArrayList bodyLines = new ArrayList<>(3);
                    bodyLines.add(hostActivity.getString(R.string.ielts_mock_lock_b1));
                    bodyLines.add(hostActivity.getString(R.string.ielts_mock_lock_b2));
                    bodyLines.add(hostActivity.getString(R.string.ielts_mock_lock_b3));
                    FeatureLock.showLockDialog(hostActivity, "ieltsMockTest", new PaywallDialogData(title, bodyLines, false, null, null), new FragmentManagerAction(fragmentManager, 1));
                    return;
                }

                Fragment mockHub = IeltsMockHubFragment.newInstance(true);
                replaceScreen(fragmentManager, mockHub, "IeltsMockHubFragment");
                break;
            }

            case "ielts_home":
                // Open home in front.
                Skill2 homeSkill = Skill2.skillMapper.fromApiValue(deepLinkParams.getSkill());
                // Unlike the other cases, nothing is stacked over the bank here. isOpenFirst from
                // the link goes straight to the tab fragment.
                replaceScreen(fragmentManager, TutorUtils.newTabFragment(homeSkill, deepLinkParams.isOpenFirst()), "IeltsBankFragment");
                break;

            default:
                if (testId.length() == 0) {
                    // Open bank in front, on the tab matching the screen.
                    Skill2 tabSkill;
                    // Result and hub ids choose their own skill tab, and "ielts_listening_test"
                    // picks listening. Every other id falls back to reading, including
                    // "ielts_result" and "ielts_review".
                    switch (screenId) {
                        case "ielts_writing_hub":
                        case "ielts_writing_result":
                            tabSkill = Skill2.WRITING;
                            break;
                        case "ielts_speaking_hub":
                        case "ielts_speaking_result":
                            tabSkill = Skill2.SPEAKING;
                            break;
                        case "ielts_listening_test":
                            tabSkill = Skill2.LISTENING;
                            break;
                        default:
                            tabSkill = Skill2.READING;
                            break;
                    }
                    replaceScreen(fragmentManager, TutorUtils.newTabFragment(tabSkill, false), "IeltsBankFragment");
                    break;
                }

                Fragment hubFragment;
                // Hub ids open the skill hub with null and false. Result ids pass the session or
                // attempt id from the link with true. Anything else opens the generic test hub.
                switch (screenId) {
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
                        // What the hub opens on arrival: "result" for ielts_result, "review" for
                        // ielts_review, and "" for any other screen.
                        String autoOpenResult = screenId.equals("ielts_result") ? "result" : (screenId.equals("ielts_review") ? "review" : "");

                        // Open test hub.
                        IeltsTestHubFragment ieltsTestHubFragment = new IeltsTestHubFragment();

                        Bundle bundle = HashUtils2.bundleOf(
                                "ielts_test_id", testId,
                                "ielts_auto_open", autoOpenResult
                        );

                        // The attempt id from the link is stored even when autoOpenResult is "".
                        String attemptId1 = deepLinkParams.getAttemptId();
                        Intrinsics.checkNotNullExpressionValue(attemptId1, "getAttemptId(...)");
                        bundle.putString("ielts_attempt_id", attemptId1);

                        ieltsTestHubFragment.setArguments(bundle);

                        hubFragment = ieltsTestHubFragment;
                        break;
                    }
                }

                replaceScreen(fragmentManager, hubFragment, "IeltsTestHubFragment");

                // Checked after the hub is placed, so the hub is already in the container when the
                // login screen starts. The hub stays either way.
                if (requiresLogin && !UserSession.isLoggedIn()) {
                    // Login if not already.
                    ToastUtils.make(hostActivity, hostActivity.getString(R.string.ielts_hub_login_required), 0).show();
                    Intent intent = new Intent(hostActivity, LoginActivityNew.class);
                    hostActivity.startActivity(intent);
                }
                break;
        }
    }
}
