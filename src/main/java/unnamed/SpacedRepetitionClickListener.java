package unnamed;

import android.view.View;

import app.analytics.AppUtils;

/**
 * The spaced-repetition info screen's buttons, as its twin in features.vocabulary handles them:
 * index 0 goes back, index 1 opens the Wikipedia article on spaced repetition.
 */
public final class SpacedRepetitionClickListener implements View.OnClickListener {
    public final SpacedRepetitionInfoFragment fragment;
    public final int index;

    public SpacedRepetitionClickListener(SpacedRepetitionInfoFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else {
            AppUtils.openCustomTab(this.fragment.getContext(), "https://en.wikipedia.org/wiki/Spaced_repetition");
        }
    }
}
