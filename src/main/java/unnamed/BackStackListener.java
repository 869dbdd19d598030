package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;

import java.util.List;
import java.util.ListIterator;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared by many screens: switching_field picks the behaviour, and target must have the type its
 * case casts to.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final int switching_field;

    public final Object target;

    public BackStackListener(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override
    public final void onBackStackChanged() {
        // covered starts true; cases clear it when this screen is on top or the
        // container is empty.
        boolean covered = true;
        switch (this.switching_field) {
        // Kinds 4, 6, 9, 13: no caller builds them; no construction in the build or the group passes them; moved to BackStackListenerCases.
            // Kinds 2, 3, 8: no caller builds them and they name classes that no file of the tree declares; moved to BackStackListenerCases.
            // Kind 0: only unnamed.FlashCardFragment (the other version of the flash-card screen, built by nothing) builds it; moved to BackStackListenerCases.
            case 1: {
                // Kind 1 is the home screen's (HomeFragment builds it on its parent's back stack; the
                // reading game's body that stood here, which the game no longer builds: Cases).
                // Screens open over the home without hiding or pausing it, so when the last one
                // closes (and the home is the shown tab) it refreshes as it does when shown again (guess).
                HomeFragment home = (HomeFragment) this.target;
                if (home.isAdded() && !home.isHidden() && home.getParentFragmentManager().getBackStackEntryCount() == 0) {
                    home.onHiddenChanged(false);
                }
                return;
            }
            case 5: {
                IeltsSkillHubFragment skillHub = (IeltsSkillHubFragment) this.target;
                boolean isTop = skillHub.isTopFragment();
                // Here the flag means "was not on top"; reload only when the screen returns to the
                // top with a view.
                if (skillHub.getHasLoaded() && isTop && skillHub.getView() != null) {
                    skillHub.getViewModel().load(skillHub.getTestId());
                }
                skillHub.setHasLoaded(!isTop);
                return;
            }
            case 7: {
                SavedWordsController savedWordsController = (SavedWordsController) this.target;
                Fragment fragment = savedWordsController.fragment;
                kotlin.jvm.functions.Function0 viewModelProvider = savedWordsController.viewModelProvider;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Acts only when no ImportVocabularyPreviewFragment is attached and the view
                    // model has not saved. Then a leftover ImportLoaded goes back to SaveIdle;
                    // other states stay.
                    if (supportFragmentManager != null && supportFragmentManager.findFragmentByTag("ImportVocabularyPreviewFragment") == null) {
                        VocabSelectionViewModel vocabSelectionViewModel = (VocabSelectionViewModel) viewModelProvider.invoke();
                        if (!vocabSelectionViewModel.getSaved()) {
                            MutableLiveData mainThreadLiveData = (MutableLiveData) ((VocabSelectionViewModel) viewModelProvider.invoke()).getSaveState();
                            Object state = mainThreadLiveData.getValue();
                            if (state instanceof ImportLoaded) {
                                mainThreadLiveData.setValue(SaveIdle.INSTANCE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                IeltsWritingTaskFragment writingTask = (IeltsWritingTaskFragment) this.target;
                List fragments = writingTask.getParentFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                ListIterator listIterator = fragments.listIterator(fragments.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    Fragment fragment = (Fragment) previous;
                    // Matches this fragment's own container id, not container_all.
                    if (fragment.isAdded() && fragment.getId() == writingTask.getId()) {
                        obj = previous;
                        break;
                    }
                }
                Fragment topFragment = (Fragment) obj;
                if (topFragment == null || topFragment == writingTask) {
                    covered = false;
                }
                if (writingTask.getPendingRestore() && !covered && writingTask.getView() != null) {
                    writingTask.trackScreenView();
                }
                writingTask.setPendingRestore(covered);
                return;
            }
            // Kind 11: built only by the import screen of another version, which nothing builds; moved to BackStackListenerCases.
            case 12:
                ((QuizSessionFragment) this.target).updateBackCallback();
                return;
            case 14: {
                ReadingPracticeHubFragment practiceHub = (ReadingPracticeHubFragment) this.target;
                List fragments = practiceHub.getParentFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                ListIterator listIterator = fragments.listIterator(fragments.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    Fragment fragment = (Fragment) previous;
                    if (fragment.isAdded() && fragment.getId() == R.id.container_all) {
                        obj = previous;
                        break;
                    }
                }
                Fragment topFragment = (Fragment) obj;
                if (topFragment == null || topFragment == practiceHub) {
                    covered = false;
                }
                // Same transition check, keyed on initialized; it reloads news for getNewsId().
                if (practiceHub.getInitialized() && !covered && practiceHub.getView() != null) {
                    practiceHub.getViewModel().loadNews(practiceHub.getNewsId());
                }
                practiceHub.setInitialized(covered);
                return;
            }
            // The default branch (a screen type declared nowhere; the live constructions pass kinds with their own
            // case, the others are in files nothing builds): BackStackListenerCases.
            default:
                return;
        }
    }
}
