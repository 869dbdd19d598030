/*
 * Callback for a list dialog that sets one quiz-type question count on the settings fragment.
 * values holds the option strings in dialog order. side picks the type: 1 writing, 2 listening, 3
 * multiple choice, 4 true/false. isSecondary picks the new-word counts over the review counts. A
 * choice of zero is refused when it would leave all four counts of that group at zero; otherwise
 * the field is set and the fragment refreshes.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;

import app.resources2.ToastUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class QuizCountBinder implements MaterialDialog.ListCallback {
    public final QuizSettingFragment fragment;
    public final boolean isSecondary;
    public final int side;
    public final ArrayList values;

    public QuizCountBinder(QuizSettingFragment quizSettingFragment, ArrayList arrayList, boolean secondary, int side) {
        this.fragment = quizSettingFragment;
        this.values = arrayList;
        this.isSecondary = secondary;
        this.side = side;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int i, CharSequence text) {
        HashSet set = QuizSettingFragment.maxNewWordOptions;
        // The dialog position indexes values directly, so the two lists must match in order; text
        // that is not a number throws NumberFormatException.
        int parseInt = Integer.parseInt((String) this.values.get(i));
        QuizSettingFragment quizSettingFragment = this.fragment;
        boolean secondary = this.isSecondary;
        int side = this.side;
        // Only zero needs checking, because any nonzero choice keeps the total above zero.
        // Example: review counts writing 0, listening 0, multiple choice 5, true/false 0, and the
        // user picks 0 for side 3; the check sees all zeros, shows the toast, and changes nothing.
        if (parseInt == 0) {
            int writing = secondary ? quizSettingFragment.newWritingCount : quizSettingFragment.reviewWritingCount;
            int listening = secondary ? quizSettingFragment.newListeningCount : quizSettingFragment.reviewListeningCount;
            int multichoice = secondary ? quizSettingFragment.newMultichoiceCount : quizSettingFragment.reviewMultichoiceCount;
            int trueFalse = secondary ? quizSettingFragment.newTrueFalseCount : quizSettingFragment.reviewTrueFalseCount;
            // The four counts are copied into locals and the chosen one is zeroed there, so the
            // check tests the result without touching the fragment.
            if (side == 1) {
                writing = 0;
            } else if (side == 2) {
                listening = 0;
            } else if (side == 3) {
                multichoice = 0;
            } else if (side == 4) {
                trueFalse = 0;
            }
            // at least one quiz type must keep a non-zero count
            if (StringUtils.total(writing, listening, multichoice, trueFalse) == 0) {
                ToastUtils.makeText(quizSettingFragment.requireContext(), quizSettingFragment.getString(R.string.msg_setting_quiz_num_zero), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // A side outside 1 to 4 sets no field, but the fragment still refreshes.
        if (side == 1) {
            if (secondary) {
                quizSettingFragment.newWritingCount = parseInt;
            } else {
                quizSettingFragment.reviewWritingCount = parseInt;
            }
        } else if (side == 2) {
            if (secondary) {
                quizSettingFragment.newListeningCount = parseInt;
            } else {
                quizSettingFragment.reviewListeningCount = parseInt;
            }
        } else if (side == 3) {
            if (secondary) {
                quizSettingFragment.newMultichoiceCount = parseInt;
            } else {
                quizSettingFragment.reviewMultichoiceCount = parseInt;
            }
        } else if (side == 4) {
            if (secondary) {
                quizSettingFragment.newTrueFalseCount = parseInt;
            } else {
                quizSettingFragment.reviewTrueFalseCount = parseInt;
            }
        }
        quizSettingFragment.refreshViews();
    }
}
