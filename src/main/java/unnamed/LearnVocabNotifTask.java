/*
 * Runnable bound to a vocabulary activity that performs one of two UI actions chosen by an int:
 * action 0 shows a quiz session fragment, and any other value closes the activity. Both paths
 * check the activity's lifecycle first, so a task that runs late leaves a finishing activity
 * alone.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity;
import androidx.fragment.app.FragmentTransaction;

public final class LearnVocabNotifTask implements Runnable {

    public final int action;
    public final LearnVocabFromNotifActivity activity;

    public LearnVocabNotifTask(LearnVocabFromNotifActivity learnVocabFromNotifActivity, int i) {
        this.action = i;
        this.activity = learnVocabFromNotifActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        LearnVocabFromNotifActivity learnVocabFromNotifActivity = this.activity;
        switch (i) {
            case 0:
                int i1 = LearnVocabFromNotifActivity.INITIAL_INDEX;
                // Finishing or destroyed activities are skipped; commitAllowingStateLoss lets the
                // commit go ahead even after state was saved, at the cost of the change not
                // surviving a restore.
                if (!learnVocabFromNotifActivity.isFinishing() && !learnVocabFromNotifActivity.isDestroyed()) {
                    FragmentManager supportFragmentManager = learnVocabFromNotifActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.container_all, new QuizSessionFragment(), null);
                    transaction.commitAllowingStateLoss();
                }
                return;
            default:
                int i2 = LearnVocabFromNotifActivity.INITIAL_INDEX;
                // Avoids a second finish call when the activity is already finishing.
                if (!learnVocabFromNotifActivity.isFinishing()) {
                    learnVocabFromNotifActivity.finish();
                    return;
                }
                return;
        }
    }

}
