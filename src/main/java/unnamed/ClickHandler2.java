package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

/**
 * One click listener for several screens, chosen by kind. The back buttons (kinds 0, 1, 6, 10, 17,
 * 20, 21, 23) pop the screen's own back stack, or go back in the activity when it has no entry;
 * kind 12 selects an answer card of the word quiz; kind 14 opens the quiz settings over the quiz.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                LearnVocabChooseWordFragment fragment = (LearnVocabChooseWordFragment) target;
                // Same selection as the definition quiz's cards: only before the answer is checked.
                if (fragment.answered) {
                    return;
                }
                fragment.selectedSuggestView = view;
                fragment.resetSuggestStyle(fragment.suggestCard1);
                fragment.resetSuggestStyle(fragment.suggestCard2);
                fragment.resetSuggestStyle(fragment.suggestCard3);
                fragment.resetSuggestStyle(fragment.suggestCard4Container);
                view.setBackgroundResource(R.drawable.bg_quiz_card_selected_new);
                TextView checkButton = fragment.checkButton;
                if (checkButton != null) {
                    checkButton.setEnabled(true);
                }
                return;
            }
            case 14: {
                FragmentManager fm = ((QuizSessionFragment) target).getChildFragmentManager();
                FragmentTransactionHelper.beginAnimated(fm, fm, R.anim.enter_from_right, R.anim.exit_to_left)
                        .add(R.id.container, new QuizSettingFragment(), (String) null).addToBackStack(null).commit();
                return;
            }
            case 0:
            case 1:
            case 6:
            case 10:
            case 17:
            case 20:
            case 21:
            case 23: {
                Fragment fragment = (Fragment) target;
                FragmentManager fm = fragment.getParentFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                    return;
                }
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default:
                return;
        }
    }
}
