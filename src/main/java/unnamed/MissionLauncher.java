/*
 * Logs a mission_start analytics event, stores the mission as today's MissionContext under the
 * MissionStore.INSTANCE lock, then switches on the mission's feature to open its screen, activity
 * or flow from the given fragment. resolveSkill supplies the IELTS_MINI skill, used both in the
 * event and for the screen. The static pendingSubscription is shared across calls, so a new
 * vocab-practice access check replaces the previous one.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Starts a mission: logs the start event, remembers the running mission and
 * opens the screen that belongs to the mission's feature.
 */
public abstract class MissionLauncher {

    /**
     * Holds the skills in enum declaration order; its first element is the fallback every path of
     * resolveSkill uses.
     */
    public static final List<SkillType> skills = java.util.Arrays.asList(SkillType.values());
    /**
     * Holds the observer of the latest vocab-practice access check so that the next call can
     * dispose it.
     */
    public static CallbackObserver pendingSubscription;

    // Skill stored for today's mission set, falling back to the first skill.
    public static SkillType resolveSkill() {
        SkillType selectedSkill = null;
        MissionToday missionToday = MissionStore.dailyMissions;
        if (missionToday != null) {
            String setId = missionToday.getSetId();
            if (setId != null) {
                // The key is built per mission set, so a set id of "abc" reads "mini_skill_abc";
                // each set keeps its own choice.
                String stored = MissionStore.readStoredValue("mini_skill_" + setId);
                if (stored == null) {
                    selectedSkill = CollectionsKt.first(skills);
                } else {
                    for (SkillType candidate : skills) {
                        if (Objects.equals(candidate.getApiValue(), stored)) {
                            selectedSkill = candidate;
                            break;
                        }
                    }
                    // A stored value that matches no skill's api value ends up here and falls back
                    // to the first skill.
                    if (selectedSkill == null) {
                        selectedSkill = CollectionsKt.first(skills);
                    }
                }
            }
        }
        // Also covers no daily missions and a null set id, so the result is never null.
        if (selectedSkill == null) {
            selectedSkill = CollectionsKt.first(skills);
        }
        return selectedSkill;
    }

    public static void startMission(EventListener5 permissionRequester, MissionItem item, String source) {
        MissionToday missionToday = MissionStore.dailyMissions;
        // The skill is only resolved for IELTS_MINI missions.
        SkillType selectedSkill = item.getFeature() == MissionType.IELTS_MINI ? resolveSkill() : null;

        // Without daily missions, the event reports step_index "0".
        int stepIndex = missionToday != null ? missionToday.getStage() : 0;
        String skillValue = selectedSkill != null ? selectedSkill.getApiValue() : null;

        // Analytics: `mode` follows the mission's feature; no event for IELTS_FULL.
        String mode = null;
        MissionType missionType = item.getFeature();
        switch (missionType) {
            case IELTS_FULL:
                mode = null;
                break;
            case VOCAB_PRACTICE_ANSWER:
                mode = "vocab_practice";
                break;
            case VOCAB_PRACTICE_APPLY:
                mode = "vocab_apply";
                break;
            case VIDEO_EXERCISE:
                mode = "video_practice";
                break;
            default:
                mode = missionType.getWire();
                break;
        }
        if (mode != null) {
            // Collects alternating key/value entries. For a VIDEO_EXERCISE mission at stage 2 with
            // source "home", it holds content_type, the type's wire value, mode, video_practice,
            // step_index, "2", source and home.
            final ObjectList arrayList = new ObjectList(9);
            arrayList.add("content_type");
            arrayList.add(item.getType().getWire());
            arrayList.add("mode");
            arrayList.add(mode);
            arrayList.add("step_index");
            arrayList.add(String.valueOf(stepIndex));
            arrayList.add("source");
            arrayList.add(source);
            // skill — only known for IELTS_MINI.
            arrayList.addAll(skillValue != null && !StringsKt.isBlank(skillValue) ? new Object[]{"skill", skillValue} : new Object[0]);
            // The entries are copied into a plain array because the logging call takes them as
            // varargs.
            Object[] array = new Object[arrayList.items.size()];
            Object[] array2 = arrayList.items.toArray(array);

            // Throwable is caught, so Errors from logging are dropped too.
            try {
                Analytics4.logAnalyticsEvent("mission_start", Arrays.copyOf(array2, array2.length));
            } catch (Throwable error) {
                kotlin.ResultKt.createFailure(error);
            }
        }
        // Remember the mission while it runs.
        String currentDate = AppUtils8.getTodayDate();
        // Written under the MissionStore.INSTANCE lock, as are the clears further down. The
        // context is stored before any feature branch runs, so a branch that returns early leaves
        // it set unless that branch clears it.
        synchronized (MissionStore.INSTANCE) {
            MissionStore.todayCache = new MissionContext(item.getId(), item.getFeature(), currentDate);
        }

        // Every branch except IELTS_FULL and the two practice cases casts permissionRequester to
        // HomeFragment, so for those features the caller must pass a HomeFragment.
        switch (missionType){
            case IELTS_MINI: {
                final SkillType skill = selectedSkill == null ? resolveSkill() : selectedSkill;
                final Fragment fragment = (HomeFragment) permissionRequester;
                final FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                // FragmentManager does not allow committing a replacement after the state is
                // saved, so the launch is skipped, and the mission context stays stored.
                if (activity.getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                Set resultScreens = IeltsNavigator.resultScreens;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // Builds the mini test for the resolved skill; its tag "IeltsMiniFragment" names
                // it in the fragment manager.
                Fragment ieltsMini = IeltsMiniFragment.Companion.newInstance(skill, null, false);
                IeltsNavigator.replaceScreen(supportFragmentManager, ieltsMini, "IeltsMiniFragment");
                return;
            }
            // Nothing is opened in this branch, and since no event was logged either, an
            // IELTS_FULL mission leaves no trace from this method.
            case IELTS_FULL: {
                // A full test starts fresh: drop the running mission context.
                synchronized(MissionStore.INSTANCE) {
                    MissionStore.todayCache = null;
                }
                return;
            }
            case VOCAB_REVIEW: {
                final FragmentActivity host = ((HomeFragment) permissionRequester).getActivity();
                // True when there is no host or it is finishing or destroyed; the mission cannot
                // run, so its context is dropped before returning.
                final boolean isDestroyed = host == null || host.isFinishing() || host.isDestroyed();
                if (isDestroyed) {
                    synchronized (MissionStore.INSTANCE) {
                        MissionStore.todayCache = null;
                    }
                }

                if (isDestroyed) {
                    return;
                }

                HomeFragment fragment = (HomeFragment)permissionRequester;
                try {
                    // A null value fails the instanceof test below, so the view model's new words
                    // are used instead.
                    final StateBase state = (StateBase)fragment.getViewModel().getVocabState().getValue();
                    // Words from a HasWordsToReview state are preferred when non-empty; otherwise
                    // the view model's words still to learn are used.
                    final List list2 = (state instanceof HasWordsToReview && !((HasWordsToReview)state).learnNowWords.isEmpty()) ? ((HasWordsToReview)state).learnNowWords : fragment.getViewModel().getNewWordsToLearn();
                    // An empty list skips the quiz and opens the full vocabulary list instead.
                    if (!list2.isEmpty()){
                        if (AppPreferences.getInstance().isBackendDbEnabled()) {
                            // In this mode the quiz opens through the view model's dispatch, and
                            // the method returns whatever openVocabQuiz later reports.
                            fragment.getViewModel().dispatch(() -> fragment.openVocabQuiz(null, true, list2));
                            return;
                        }
                        // Otherwise openVocabQuiz's result decides: false falls through to the
                        // full vocabulary list.
                        if(fragment.openVocabQuiz(null, true, list2))
                        {
                            return;
                        }
                    }
                }
                catch (final Exception exception) {
                    exception.printStackTrace();
                }
                fragment.openSeeAllVocab();
                break;
            }
            case VOCAB_LEARN: {
                ((HomeFragment) permissionRequester).refreshList();
                return;
            }
            case VIDEO_WATCH:
            case VIDEO_EXERCISE: {
                HomeFragment fragment = (HomeFragment) permissionRequester;
                FragmentActivity hostCandidate = fragment.getActivity();
                HostActivity act = hostCandidate instanceof HostActivity ? (HostActivity) hostCandidate : null;
                // The fragment is pushed only onto a HostActivity that is still running and has
                // not saved its state; otherwise the call opens nothing while the mission context
                // stays stored.
                if (act != null && !act.isFinishing() && !act.getSupportFragmentManager().isStateSaved()) {
                    act.pushFragment(new VideoContainerFragment(), "VideoContainerFragment");
                }
                break;
            }
            case READING:
            case READING_PRACTICE: {
                HomeFragment fragment = (HomeFragment) permissionRequester;
                FragmentActivity hostCandidate = fragment.getActivity();
                HostActivity act = hostCandidate instanceof HostActivity ? (HostActivity) hostCandidate : null;
                if (act != null && !act.isFinishing() && !act.getSupportFragmentManager().isStateSaved()) {
                    act.pushFragment(new ReadingHubFragment(), "ReadingHubFragment");
                }
                break;
            }
            case SHADOWING: {
                HomeFragment fragment = (HomeFragment) permissionRequester;
                // A null context means the fragment is detached, so no intent can be built.
                Context context = fragment.getContext();
                // tutorLaunched is set before the activity starts and cleared in HomeFragment.onResume,
                // so a second call while it is set starts nothing.
                if (context == null || fragment.getTutorLaunched()) {
                    return;
                }
                fragment.setTutorLaunched(true);
                fragment.startActivity(WritingFragments.newShadowingIntent(context, null, null, 6));
                break;
            }
            case VOCAB_PRACTICE_ANSWER:
            case VOCAB_PRACTICE_APPLY:
                final CallbackObserver previous = pendingSubscription;
                // An earlier observer is passed to DisposableHelper.dispose before being replaced, so
                // pendingSubscription refers only to the latest request.
                if (previous != null) DisposableHelper.dispose(previous);
                // Runs the access check with false, and both outcomes are delivered on the Android
                // main thread. Index 0 of the handler is used for success and index 1 for error.
                final Single observeAccess = VocabPracticeLauncher.observeAccess(false);
                final Single scheduled = observeAccess.observeOn(AndroidSchedulers.mainThread());
                final PracticeAvailabilityHandler onSuccessHandler = new PracticeAvailabilityHandler(permissionRequester, 0);
                final ResultMapper onResponse = new ResultMapper(onSuccessHandler, 22);
                final PracticeAvailabilityHandler onErrorHandler = new PracticeAvailabilityHandler(permissionRequester, 1);
                final ResultMapper onError = new ResultMapper(onErrorHandler, 23);
                final CallbackObserver subscribeWith = new CallbackObserver(onResponse, onError);
                scheduled.subscribe(subscribeWith);
                // Stored after subscribing, so the next practice launch disposes this observer
                // before starting its own.
                pendingSubscription = subscribeWith;
                break;
            case FREETALK: {
                HomeFragment fragment = (HomeFragment) permissionRequester;
                Context context = fragment.getContext();
                if (context == null) return;
                int launchFlag = TutorActivity.NO_FLAGS;
                // Opens the tutor with source "home", and the entry_mode extra set to the FREETALK
                // exercise wire value.
                fragment.startActivity(CallbackAdapter5.createTutorIntent(context, "home")
                        .putExtra("entry_mode", ExerciseType.FREETALK.getWire()));
                return;
            }
            default:
                // Any feature without a case here throws, but only after the event was logged and
                // the mission context stored.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
