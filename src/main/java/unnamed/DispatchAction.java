/*
 * Packs a deferred UI action into one Function0: a kind number picks the branch in invoke, and
 * three untyped slots carry that branch's arguments, which invoke casts back to the types it
 * expects. The branches open screens, swap or push fragments, log analytics and popup clicks, or
 * re-run a hint request. Each constructor fills the slots in its own order, so a caller must put
 * each value in the slot its branch reads. A wrong kind or a wrong argument order shows up only as
 * a ClassCastException when invoke runs.
 */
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.Set;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores the second argument in field second and the third in field first; case 15, for
     * example, reads the dialog from second and the source from first.
     */
    public DispatchAction(int kind, Object function1, Object second, Object third) {
        this.kind = kind;
        this.second = function1;
        this.first = second;
        this.third = third;
    }

    /**
     * Always kind 1: the feature goes to first, the source to third and the unlock callback to
     * second, matching what case 1 reads.
     */
    public DispatchAction(final String string, final String s2, final Runnable runnable2) {
        this.kind = 1;
        this.first = string;
        this.third = s2;
        this.second = runnable2;
    }

    /**
     * The fragment goes to second, the fourth argument becomes kind, the string goes to first and
     * the remaining object to third. Case 19, for example, reads these as host fragment, tag and
     * new fragment.
     */
    public DispatchAction(final Fragment fragment, final Object first, final String s, final int n) {
        this.kind = n;
        this.second = fragment;
        this.third = first;
        this.first = s;
    }

    /**
     * Returns kotlin.Unit.INSTANCE for every kind except 1, which always returns null, and 20, which
     * may return null.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean exit = false;
        Object unit = null;
        switch (kind) {
        // Kinds 7: no caller builds them; no construction in the build or the group passes it; moved to DispatchActionCases.
        // Kind 18: built only by a left-out Cases file of the sync manager; moved to DispatchActionCases.
        // Kinds 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 16, 20, 22, 23: no caller builds them and they name classes that no file of the tree declares; moved to DispatchActionCases.
            // Kinds 24 to 28 (the shadowing screen's mic prompt and settings change, and callbacks of the fuller
            // shadowing session that TutorShadowingAction2 drives) are in DispatchActionCases: nothing builds them
            // (the shadowing screen confirms through ConfirmAction), so they do nothing here. So does the default
            // branch (a folder row click that no construction reaches; its body is in DispatchActionCases too).
            default:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return kotlin.Unit.INSTANCE;
            case 15: {
                final MissionBadgeDialog missionBadgeDialog = (MissionBadgeDialog) this.second;
                final String source = (String) this.first;
                final String achievementId = (String) this.third;
                // The flag is marked first, so it holds even when no activity is attached and
                // nothing is started.
                missionBadgeDialog.achievementsOpened = true;
                AppEventTracker.logPopupClick("system", "mission_badge", source, "view_achievements", null, null, null, new Object[] { "achievement_id", achievementId });
                final Activity activity = missionBadgeDialog.getActivity();
                // A dialog that is no longer attached has no activity; in that case the click is
                // only logged and the dialog is dismissed.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, MissionAchievementsActivity.class).putExtra("source", "badge_popup"));
                }
                // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after
                // the host's state has been saved.
                missionBadgeDialog.dismissAllowingStateLoss();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                final TutorContentItem tutorContentItem = (TutorContentItem) this.second;
                final Integer position = (Integer) this.first;
                final TutorActivity tutorActivity = (TutorActivity) this.third;
                // The flag passed is true only for content type "video"; any other type, including
                // null, gives false.
                TutorEventLogger.logContentOpen(tutorContentItem.getId(), Intrinsics.areEqual(tutorContentItem.getContentType(), "video"), position, true);
                // The exit reason is set before finish so that it is in place when the activity
                // shuts down.
                tutorActivity.getViewModel().exitReason = "content_open";
                tutorActivity.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                final TabAiFragment tabAiFragment = (TabAiFragment) this.second;
                final String tag = (String) this.first;
                final Fragment fragment = (Fragment) this.third;
                // Popping with a null name and flag 1 (POP_BACK_STACK_INCLUSIVE) clears every
                // entry, so the back stack never holds more than the one fragment added below.
                if (tabAiFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    tabAiFragment.getChildFragmentManager().popBackStack(null, 1);
                }
                final FragmentManager childFragmentManager = tabAiFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                final FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // The fragment replaces the container under the tag, and the step is recorded
                // under the same tag. commitAllowingStateLoss lets the swap go through even after
                // state is saved, at the cost of losing it on restore.
                transaction.replace(R.id.ai_fragment_container, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                final ReadingPracticeResultFragment readingPracticeResultFragment = (ReadingPracticeResultFragment) this.second;
                final PracticeResultEntity practiceResult = (PracticeResultEntity) this.third;
                final String audioSource = (String) this.first;
                final String newsId = practiceResult.getNewsId();
                final PracticeMode mode = practiceResult.getMode();
                // Both values come from practiceResult and must be non-null; a null newsId or mode
                // throws here.
                Intrinsics.checkNotNullParameter(newsId, "newsId");
                Intrinsics.checkNotNullParameter(mode, "mode");
                final FragmentManager parentFragmentManager = readingPracticeResultFragment.getParentFragmentManager();
                Intrinsics.checkNotNull(parentFragmentManager, "getParentFragmentManager(...)");
                // All fragment work is skipped once state is saved, since commit below would
                // otherwise throw IllegalStateException.
                if (!parentFragmentManager.isStateSaved()) {
                    // The inclusive pop removes any earlier exercise screen and everything above
                    // it, so the new one does not stack on an old copy.
                    parentFragmentManager.popBackStack("ReadingPracticeExerciseFragment", 1);
                    final Fragment readingPracticeExerciseFragment = new ReadingPracticeExerciseFragment();
                    final Bundle bundle = HashUtils2.bundleOf("news_id", newsId, "audio_source", audioSource);
                    // The mode is passed as its ordinal, so the reader must map it back using the
                    // same enum order.
                    bundle.putInt("mode", mode.ordinal());
                    readingPracticeExerciseFragment.setArguments(bundle);
                    if (!parentFragmentManager.isStateSaved()) {
                        final FragmentTransaction transaction = FragmentTransactionHelper.withAnimations(parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.add(R.id.container_all, readingPracticeExerciseFragment, "ReadingPracticeExerciseFragment");
                        transaction.addToBackStack("ReadingPracticeExerciseFragment");
                        transaction.commit();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final WritingHintTool writingHintTool = (WritingHintTool) this.second;
                final String text = (String) this.first;
                final DeferredAction2 action = (DeferredAction2) this.third;
                final PlayerCallback repository = writingHintTool.repository;
                // The reward earned on the paywall is granted before the hint is asked for again.
                repository.onDone();
                repository.onLoaded(text, new SwitchSupplier2(2), action);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final String feature = (String) this.first;
                final String source = (String) this.third;
                final Runnable onUnlocked = (Runnable) this.second;
                // A null feature or source is logged as an empty string rather than failing.
                Analytics4.logAnalyticsEvent("feature_unlock", "feature", feature != null ? feature : "", "method", "watch_ad", "source", source != null ? source : "");
                // This branch yields null whether or not a callback was given.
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
                // Both extras are put as given; a null id or source is passed through unchanged.
                context.startActivity(new Intent(context, ChemVideoPlayerActivity.class).putExtra("extra_item_id", itemId).putExtra("extra_source", source));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
