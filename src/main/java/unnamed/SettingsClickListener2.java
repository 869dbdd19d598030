/*
 * Routes clicks on quiz settings controls to a QuizSettingFragment, with action choosing the
 * handler: going back, the max-new-word dialog, a quiz count dialog for a given type, or restoring
 * defaults. Actions 1 to 5 pass true to their dialog and actions 6 to 10 pass false. Actions 2 to
 * 5 and 7 to 10 each pick a different count type from 1 to 4 within their group. Any action
 * outside 0 to 10 restores defaults.
 */
package unnamed;

import timber.log.Timber;
import android.view.View;

import java.util.Arrays;
import java.util.HashSet;

public final class SettingsClickListener2 implements View.OnClickListener {

    public final int action;

    /**
     * The fragment whose settings fields and dialogs every action uses.
     */
    public final QuizSettingFragment owner;

    public SettingsClickListener2(QuizSettingFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.handleBackPress();
                return;
            }

            case 1: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showMaxNewWordDialog(true);
                return;
            }

            case 2: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(2, true);
                return;
            }

            case 3: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(1, true);
                return;
            }

            case 4: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(4, true);
                return;
            }

            case 5: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(3, true);
                return;
            }

            case 6: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showMaxNewWordDialog(false);
                return;
            }

            case 7: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(3, false);
                return;
            }

            case 8: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(2, false);
                return;
            }

            case 9: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(1, false);
                return;
            }

            case 10: {
                HashSet set = QuizSettingFragment.maxNewWordOptions;
                owner.showQuizCountDialog(4, false);
                return;
            }

            default:
                // Restore default quiz settings
                owner.reviewWordTotal = 3;
                owner.newWordTotal = 3;
                owner.newTrueFalseCount = 1;
                owner.newMultichoiceCount = 1;
                owner.newListeningCount = 1;
                owner.newWritingCount = 1;
                owner.reviewTrueFalseCount = 1;
                owner.reviewMultichoiceCount = 1;
                owner.reviewListeningCount = 1;
                owner.reviewWritingCount = 1;
                owner.audioEnabled = true;
                owner.shuffleEnabled = true;
                owner.imageEnabled = true;
                owner.writingByContextEnabled = false;
                owner.learnWritingFirstEnabled = true;
                owner.translateEditedEnabled = true;
                owner.refreshViews();
                Timber.Forest logger = Timber.Forest;
                logger.i("QSF_SETTING");
                // Logs the structure values after the reset, formatted with Arrays.toString.
                logger.d("RESTORE_DEFAULT (staging only) | struct=%s", Arrays.toString(owner.getStructureValues()));
                return;
        }
    }
}
