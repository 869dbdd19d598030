/*
 * A Runnable that acts on a VocabQuizResultFragment after a delay. Action 0 runs the rating-prompt
 * check, and any other action simulates a tap on the back-to-learn button.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;

public final class DelayedFragmentAction implements Runnable {
    public DelayedFragmentAction(VocabQuizResultFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        VocabQuizResultFragment fragment = this.fragment;
        switch (i) {
            case 0:
            // A delayed run can land after the fragment is detached or its view is destroyed, so
            // the check is skipped then.
            if ((!fragment.isAdded()) || (fragment.getView() == null)) {
                return;
            }
            fragment.checkRatingPrompt();
            return;
            default:
            View view = null;
            // With no view or no such button, nothing happens.
            if (fragment.getView() != null) view = fragment.getView().findViewById(R.id.btn_back_learn);
            if (view != null) view.performClick();
        }
    }

    public final int action;
    public final VocabQuizResultFragment fragment;
}
