/*
 * Handles chip taps in the chemistry quiz's two chip clouds: index 0 reacts on the answer cloud,
 * and any other value on the suggestion cloud. Picking a suggestion disables it, appends an answer
 * chip tagged with the suggestion's position and records the word in pickedWords. Tapping an
 * answer chip hides it, removes its entry and passes the position back to the suggestion cloud.
 * The check button turns on when a word is picked, and turns off on a deselect that leaves
 * pickedWords empty.
 */
package unnamed;

import android.view.ViewGroup;

import com.adroitandroid.chipcloud.Chip;
import com.adroitandroid.chipcloud.ChipListener;
import com.evvotec.englisheveryday.features.chemstories.ChemQuizActivity;
import android.view.View;

public final class ChipSelectionListener implements ChipListener {
    public final int index;
    public final ChemQuizActivity activity;

    public ChipSelectionListener(ChemQuizActivity chemQuizActivity, int index) {
        this.index = index;
        this.activity = chemQuizActivity;
    }

    @Override
    public final void chipSelected(int i) {
        switch (this.index) {
            case 0:
                ChemQuizActivity chemQuizActivity = this.activity;
                Integer num = (Integer) chemQuizActivity.answerChipCloud.getChildAt(i).getTag();
                // The tag holds the suggestion position the word was stored under when it was
                // picked, so the matching entry is removed.
                chemQuizActivity.pickedWords.remove(num);
                chemQuizActivity.suggestChipCloud.n(num.intValue());
                // The answer chip is hidden rather than removed, so the child indexes of later
                // answer chips stay unchanged.
                chemQuizActivity.answerChipCloud.getChildAt(i).setVisibility(View.GONE);
                return;
            default:
                ChemQuizActivity chemQuizActivity2 = this.activity;
                // A tap on an already disabled suggestion only re-enables it, without adding a
                // second answer chip.
                if (!chemQuizActivity2.suggestChipCloud.getChildAt(i).isEnabled()) {
                    chemQuizActivity2.suggestChipCloud.getChildAt(i).setEnabled(true);
                    return;
                }
                chemQuizActivity2.suggestChipCloud.getChildAt(i).setEnabled(false);
                String str = (String) chemQuizActivity2.suggestChipCloud.getChildAt(i).getTag();
                chemQuizActivity2.answerChipCloud.addChip(str);
                chemQuizActivity2.pickedWords.put(i, str);
                // Remember which suggestion chip the new answer chip came from.
                ViewGroup viewGroup = chemQuizActivity2.answerChipCloud;
                viewGroup.getChildAt(viewGroup.getChildCount() - 1).setTag(Integer.valueOf(i));
                chemQuizActivity2.checkButton.setEnabled(true);
                return;
        }
    }

    @Override
    public final void chipDeselected(int i) {
        switch (this.index) {
            case 0:
                return;
            default:
                ChemQuizActivity chemQuizActivity = this.activity;
                chemQuizActivity.suggestChipCloud.getChildAt(i).setEnabled(true);
                Chip chip = (Chip) chemQuizActivity.suggestChipCloud.getChildAt(i);
                chip.deselect();
                chip.c = false;
                // The check button stays enabled while other words are still picked.
                if (chemQuizActivity.pickedWords.size() != 0) {
                    return;
                }
                chemQuizActivity.checkButton.setEnabled(false);
                return;
        }
    }
}
