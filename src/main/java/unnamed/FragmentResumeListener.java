package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adds a quiz result that QuizSessionFragment could not add while its state was saved, on the next resume.
 */
public final class FragmentResumeListener implements DefaultLifecycleObserver {
    public final QuizSessionFragment fragment;
    public final VocabQuizResultFragment result;

    public FragmentResumeListener(QuizSessionFragment fragment, VocabQuizResultFragment result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        fragment.getLifecycle().removeObserver(this);
        fragment.showResultFragment(result);
    }
}
