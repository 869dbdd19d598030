/*
 * One object serves as both the fragment-result listener and the activity-result callback for a
 * VocabQuizResultFragment. It changes that fragment's rating stage and logs notification results.
 */
package unnamed;

import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

public final class QuizResultCallback implements FragmentResultListener, ActivityResultCallback {

    public final VocabQuizResultFragment quizFragment;

    public QuizResultCallback(VocabQuizResultFragment fragment) {
        this.quizFragment = fragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // Stage 2 acts as a done marker, so a repeated result does not call setupCelebration
        // again.
        if (quizFragment.ratingStage == 2) return;
        quizFragment.ratingStage = 2;
        quizFragment.setupCelebration(false);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result must be a Boolean, or the cast throws.
        NotificationTracker.logNotificationResult("quiz_result", (Boolean) result);
        // A detached fragment has no context, so the permission log is skipped. The cast requires
        // the context to be a ContextWrapper.
        if (quizFragment.getContext() != null) {
            NotificationTracker.logNotificationPermission((ContextWrapper) quizFragment.getContext());
        }
    }
}
