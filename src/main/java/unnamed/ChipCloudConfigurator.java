/*
 * Collects optional ChipCloud settings in public fields and pushes them onto a ChipCloud in one
 * apply call. Each int option uses -1 and each object option uses null to mean unset, and apply
 * skips those, leaving the ChipCloud's current value in place. chipCloud and labels must be
 * assigned before apply, since both are dereferenced unconditionally.
 */
package unnamed;

import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.adroitandroid.chipcloud.FlowLayout;

public final class ChipCloudConfigurator {

    public ChipListener listener;

    public ChipCloud chipCloud;

    public int selectedColor = -1;

    public int selectedFontColor = -1;

    public int unselectedColor = -1;

    public int unselectedFontColor = -1;

    public int selectTransitionMs = -1;

    public int deselectTransitionMs = -1;

    public ChipCloud.Mode mode = null;

    public String[] labels = null;

    public FlowLayout.Gravity gravity = null;

    public Boolean allCaps = null;

    public int textSize = -1;

    public int minHorizontalSpacing = -1;

    public int verticalSpacing = -1;

    /**
     * Clears the {@link ChipCloud}, applies every option that has been set (not {@code -1} or
     * {@code null}), sets the listener and adds one chip per label.
     */
    public final void apply() {
        // Existing chips are removed first, so calling apply again replaces the chips rather than
        // appending to the old ones.
        chipCloud.removeAllViews();

        if (mode != null) {
            chipCloud.setMode(mode);
        }

        if (gravity != null) {
            chipCloud.setGravity(gravity);
        }

        if (textSize != -1) {
            chipCloud.setTextSize(textSize);
        }

        if (allCaps != null) {
            chipCloud.setAllCaps(allCaps);
        }

        if (selectedColor != -1) {
            chipCloud.setSelectedColor(selectedColor);
        }

        if (selectedFontColor != -1) {
            chipCloud.setSelectedFontColor(selectedFontColor);
        }

        if (unselectedColor != -1) {
            chipCloud.setUnselectedColor(unselectedColor);
        }

        if (unselectedFontColor != -1) {
            chipCloud.setUnselectedFontColor(unselectedFontColor);
        }

        if (selectTransitionMs != -1) {
            chipCloud.setSelectTransitionMS(selectTransitionMs);
        }

        if (deselectTransitionMs != -1) {
            chipCloud.setDeselectTransitionMS(deselectTransitionMs);
        }

        if (minHorizontalSpacing != -1) {
            chipCloud.setMinimumHorizontalSpacing(minHorizontalSpacing);
        }

        if (verticalSpacing != -1) {
            chipCloud.setVerticalSpacing(verticalSpacing);
        }

        // The listener is set even when it is null, unlike the options above.
        chipCloud.setChipListener(listener);

        // Chips are added only after every option has been applied, one per label in array order;
        // an empty array leaves the cloud with no chips.
        for (String label : labels) {
            chipCloud.addChip(label);
        }
    }
}
