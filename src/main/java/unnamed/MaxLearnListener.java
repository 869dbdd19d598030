package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

/**
 * QuizSettingFragment's word-limit picker: the chosen option becomes the new-word total (forNew) or
 * the review-word total, then the views refresh.
 */
public final class MaxLearnListener implements MaterialDialog.ListCallback {
    public final boolean forNew;
    public final QuizSettingFragment fragment;
    public final ArrayList values;

    public MaxLearnListener(boolean forNew, QuizSettingFragment fragment, ArrayList values) {
        this.forNew = forNew;
        this.fragment = fragment;
        this.values = values;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        int value = Integer.parseInt((String) values.get(position));
        if (forNew) {
            fragment.newWordTotal = value;
        } else {
            fragment.reviewWordTotal = value;
        }
        fragment.refreshViews();
    }
}
