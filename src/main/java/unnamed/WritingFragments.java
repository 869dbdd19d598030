/*
 * Builds the intents, fragments and dialogs used to open tutoring and IELTS screens, and maps a
 * free-talk turn result to the chat's next step. The two factories take a flags mask in which bit
 * 2 or bit 4 discards the matching optional argument before it is used. The dialog helpers all
 * funnel into showIeltsLockDialog, which checks that the host can still take a fragment
 * transaction and that no copy of the dialog is already showing before it packs its arguments and
 * shows it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * App factories and dialogs the shrinker merged into one class: the shadowing intent, the mock writing test
 * screen, the entry fallback, the IELTS lock and daily-cap dialogs and the free-talk next step. The library
 * members merged with them are in WritingFragmentsSdkCases; an instance (TypedHolder3 builds mode 7) holds only
 * its mode.
 */
public final class WritingFragments {
    public final int mode;

    /**
     * Extras are added only for values that survive the mask and are non-null. For example, flags
     * 6 clears both values and returns a bare intent, while flags 0 with both values set adds both
     * extras.
     */
    public static Intent newShadowingIntent(Context context, String question, String sessionId, int flags) {
        String question2;
        String sessionId2;
        if ((flags & 2) != 0) {
            question2 = null;
        } else {
            question2 = question;
        }
        if ((flags & 4) != 0) {
            sessionId2 = null;
        } else {
            sessionId2 = sessionId;
        }
        Intent intent = new Intent(context, (Class<?>) TutorShadowingActivity.class);
        if (question2 != null) {
            intent.putExtra("shadowing_topic", question2);
        }
        if (sessionId2 != null) {
            intent.putExtra("shadowing_reuse_session_id", sessionId2);
        }
        return intent;
    }

    /**
     * Unlike the shadowing intent, every key is written even when its value is null, so the
     * fragment always finds "ielts_mini_run" and "ielts_mock_id" in its arguments. The mask uses
     * the same bits: 2 clears mockId and 4 clears miniRun.
     */
    public static IeltsWritingTaskFragment newMockTestFragment(IeltsWritingTestEntity test, String mockId, IeltsMiniRun miniRun, int i) {
        String mockId2;
        IeltsMiniRun miniRun2;
        int i2 = IeltsWritingTaskFragment.defaultTab;
        if ((i & 2) != 0) {
            mockId2 = null;
        } else {
            mockId2 = mockId;
        }
        if ((i & 4) != 0) {
            miniRun2 = null;
        } else {
            miniRun2 = miniRun;
        }
        // The check runs after the mask, and a null test ends the call with an exception before
        // any fragment is created.
        Intrinsics.checkNotNullParameter(test, "test");
        IeltsWritingTaskFragment fragment = new IeltsWritingTaskFragment();
        Bundle args = new Bundle();
        args.putSerializable("ielts_mini_run", miniRun2);
        args.putSerializable("test", test);
        args.putString("ielts_mock_id", mockId2);
        fragment.setArguments(args);
        return fragment;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to WritingFragmentsCases.

    public static void showIeltsLockDialog(Activity containerActivity, LockKind kind, String featureKey, boolean showAds, String title, String desc, List benefits, Function1 listener, RunnableAction action) {
        // The current screen name is read before the host checks and travels in the arguments as
        // "source".
        String screenName = Analytics4.getScreenName();

        // A host that is not a FragmentActivity cannot show a DialogFragment, so the call returns
        // without any effect or log.
        FragmentActivity activity = containerActivity instanceof FragmentActivity ? (FragmentActivity) containerActivity : null;
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed() || activity.isFinishing() || activity.isDestroyed()) {
            // The host can no longer run a fragment transaction, so the dialog is skipped.
            Timber.Forest.w("IeltsLockDialog skipped: state saved / activity gone (feature=%s)", featureKey);
            return;
        }

        String tag = "IeltsLockDialogFragment";
        // A dialog already attached under this tag blocks a second one, so repeated calls never
        // stack copies.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }

        LockDialogFragment fragment = new LockDialogFragment();
        Bundle args = new Bundle();
        // Only the ordinal is stored, so the number saved depends on the order in which LockKind
        // declares its constants.
        args.putInt("kind", kind.ordinal());
        args.putString("feature", featureKey);
        args.putString("source", screenName);
        args.putString("title", title);
        args.putString("desc", desc);
        // The list is copied because the Bundle needs an ArrayList, and a null benefits list would
        // throw here.
        args.putStringArrayList("benefits", new ArrayList<>(benefits));
        args.putBoolean("showAds", showAds);
        fragment.setArguments(args);
        fragment.setEventTracker(action);
        fragment.setActionCallback(listener);
        // The busy flag is raised only on the path that actually shows the dialog, after every
        // early return has been passed.
        AdsGate.setFullScreenBusy(true);
        fragment.show(fragmentManager, tag);
    }

    /**
     * Checks the required arguments, then opens a LOCK-kind dialog and wraps the runnable as its
     * event tracker. The desc argument is not checked and may be null.
     */
    public static void showFeatureLockDialog(Activity activity, String featureKey, boolean showAds, String title, String desc, List benefits, Runnable runnable, DatabaseQueryFunction databaseQueryFunction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(featureKey, "featureKey");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(benefits, "benefits");
        showIeltsLockDialog(activity, LockKind.LOCK, featureKey, showAds, title, desc, benefits, databaseQueryFunction, new RunnableAction(runnable, 0));
    }

    /**
     * Shows a speaking-kind dialog with no feature key, no ads, no benefits and no callbacks. The
     * mock flag picks which body text is shown.
     */
    public static void showDailyCapDialog(FragmentActivity activity, boolean mock) {
        LockKind lockKind = LockKind.IELTS_SPEAKING;
        String title = activity.getString(R.string.ielts_daily_cap_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        showIeltsLockDialog(activity, lockKind, null, false, title,
                activity.getString(mock ? R.string.ielts_mock_daily_cap_body : R.string.ielts_daily_cap_body), Collections.emptyList(), null,
                null);
    }

    public WritingFragments(int mode) {
        this.mode = mode;
    }

    /**
     * The order of the checks sets priority: showP11 wins even when the session has ended. For
     * example, with showP11 false, sessionEnded true and hasSummary false, the result is
     * ENDED_WITHOUT_SUMMARY.
     */
    public static ChatNextStep chatStateOf(final FreeTalkTurnResult result) {
        if (result.getShowP11()) return ChatNextStep.SHOW_P11;
        if (result.getSessionEnded()) {
            return result.getHasSummary()
                    ? ChatNextStep.SHOW_SUMMARY
                    : ChatNextStep.ENDED_WITHOUT_SUMMARY;
        }
        return ChatNextStep.CONTINUE_CHAT;
    }

}
