/*
 * Waits for the next onResume of the owner it is registered on, then shows a result fragment once.
 * Kind 1 pairs a ConversationShadowingFragment with a SpeakResultFragment; kind 0 pairs a
 * QuizSessionFragment with a VocabQuizResultFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentResumeObserver implements DefaultLifecycleObserver {
    /**
     * Set only by the constructor used: 1 for the shadowing pair, 0 for the quiz pair.
     */
    public final int kind;
    public final Fragment primary;
    public final Fragment secondary;

    public FragmentResumeObserver(ConversationShadowingFragment conversationShadowingFragment, SpeakResultFragment speakResultFragment) {
        this.kind = 1;
        this.primary = conversationShadowingFragment;
        this.secondary = speakResultFragment;
    }

    public FragmentResumeObserver(QuizSessionFragment quizSessionFragment, VocabQuizResultFragment vocabQuizResultFragment) {
        this.kind = 0;
        // In this pairing the fields are swapped: secondary holds the host fragment and primary
        // the result, as onResume casts them.
        this.secondary = quizSessionFragment;
        this.primary = vocabQuizResultFragment;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        if (this.kind != 0) {
            // The observer removes itself before acting, so later resumes do not show the result
            // again.
            lifecycleOwner.getLifecycle().removeObserver(this);
            ((ConversationShadowingFragment) this.primary).pushFragment((SpeakResultFragment) this.secondary);
            return;
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
        ((QuizSessionFragment) this.secondary).showResultFragment((VocabQuizResultFragment) this.primary);
    }
}
