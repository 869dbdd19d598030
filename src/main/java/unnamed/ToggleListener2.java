/*
 * Writes a toggle's checked state into one boolean setting of a QuizSettingFragment. The index
 * fixed at construction picks the field, so one class serves six toggles. It only stores the flag
 * and calls nothing on the fragment.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ToggleListener2 implements CompoundButton.OnCheckedChangeListener {

    public final int index;
    public final QuizSettingFragment owner;

    public ToggleListener2(QuizSettingFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.index) {
            case 0:
                this.owner.imageEnabled = isChecked;
                return;
            case 1:
                this.owner.shuffleEnabled = isChecked;
                return;
            case 2:
                this.owner.audioEnabled = isChecked;
                return;
            case 3:
                this.owner.writingByContextEnabled = isChecked;
                return;
            case 4:
                this.owner.learnWritingFirstEnabled = isChecked;
                return;
            // Index 5 and any index outside 0 to 4, negatives included, write
            // translateEditedEnabled.
            default:
                this.owner.translateEditedEnabled = isChecked;
                return;
        }
    }
}
