/*
 * Click handler for the choose-definition quiz screen, with two modes chosen by kind. Kind 0 posts
 * a WordMarkEvent for the fragment's current word, carrying the US auto-speak setting. Any other
 * kind handles taps on the four suggestion views: it records the tapped view, restyles the options
 * and enables the check button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import org.greenrobot.eventbus.EventBus;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final ChooseDefinitionFragment fragment;

    public ChoiceClickListener(ChooseDefinitionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Announce the current word
                if (fragment.word != null) {
                    // The event carries the auto-speak flag read from AppSettings at click time,
                    // the word and a trailing 0.
                    EventBus.getDefault().post(new WordMarkEvent(AppSettings.getInstance().isAutoSpeakUS(), fragment.word, 0));
                }
                return;
            default:
                // Select one of the suggested answers until the answer is checked
                if (!fragment.answered && (view.getId() == R.id.view_suggest1 || view.getId() == R.id.view_suggest2
                        || view.getId() == R.id.view_suggest3 || view.getId() == R.id.view_suggest4)) {
                    // The chosen view is stored on the fragment in placeholderView, where fragment
                    // code can read it.
                    fragment.placeholderView = view;
                    // All four containers are reset before the tapped view gets the selected
                    // background, so the reset cannot undo the new highlight.
                    fragment.resetOptionStyle(fragment.suggestContainer1);
                    fragment.resetOptionStyle(fragment.suggestContainer2);
                    fragment.resetOptionStyle(fragment.suggestContainer3);
                    fragment.resetOptionStyle(fragment.suggestContainer4);
                    view.setBackgroundResource(R.drawable.bg_quiz_card_selected_new);
                    TextView checkButton = fragment.checkButton;
                    // The check button is enabled only after a suggestion is chosen; if the button
                    // is null, this step is skipped.
                    if (checkButton != null) {
                        checkButton.setEnabled(true);
                    }
                }
                return;
        }
    }
}
