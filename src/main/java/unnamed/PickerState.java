/*
 * Immutable onboarding chat item for a picker: an id, its OnboardingStep and the set of selected
 * values. gapTop is always false, and equals, hashCode and toString cover id, step, selection and
 * that constant.
 */
package unnamed;

import java.util.Set;

public final class PickerState extends OnboardingChatItem {
    public final int id;
    public final OnboardingStep step;
    public final Set selected;

    public PickerState(int id, OnboardingStep step, Set selected) {
        this.id = id;
        this.step = step;
        this.selected = selected;
    }

    @Override
    public final boolean getGapTop() {
        return false;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PickerState)) return false;
        PickerState other = (PickerState) o;
        // step is compared by reference, while selected uses Set.equals, so two separately built
        // sets with equal contents still match.
        return id == other.id &&
                step == other.step &&
                selected.equals(other.selected);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 between the fields and adds the hash of the constant false last,
        // keeping the result consistent with equals.
        int result = Integer.hashCode(id) * 31;
        result = (step.hashCode() + result) * 31;
        result = (selected.hashCode() + result) * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "Picker(id=" + id +
                ", step=" + step +
                ", selected=" + selected +
                ", gapTop=false)";
    }
}
