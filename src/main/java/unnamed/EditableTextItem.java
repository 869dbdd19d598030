/*
 * Immutable chat item holding an id, text, a top-gap flag and an edit flag, with equals, hashCode
 * and toString based on all four values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EditableTextItem extends OnboardingChatItem {
    public final int id;
    public final String text;
    public final boolean gapTop;
    public final boolean canEdit;

    public EditableTextItem(String text, int id, boolean gapTop, boolean canEdit) {
        super();
        // Null text is rejected here, so equals and hashCode never meet a null text.
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.gapTop = gapTop;
        this.canEdit = canEdit;
    }

    @Override
    public final boolean getGapTop() {
        return this.gapTop;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditableTextItem)) {
            return false;
        }
        EditableTextItem other = (EditableTextItem) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.gapTop != other.gapTop) {
            return false;
        }
        return this.canEdit == other.canEdit;
    }

    @Override
    public final int hashCode() {
        // Folds id, text, gapTop and canEdit in that order with multiplier 31; these are the
        // fields equals compares, so equal items get equal hashes.
        int hash = HashHelper.combine(StringBuilders.hashWith(Integer.hashCode(this.id) * 31, 31, this.text), 31, this.gapTop);
        return Boolean.hashCode(this.canEdit) + hash;
    }

    @Override
    public final String toString() {
        // Lists id, text, gapTop and canEdit in declaration order, each with its field label.
        return HashUtils.startKey(this.id, "Me(id=", ", text=", this.text, ", gapTop=").append(this.gapTop)
                .append(", canEdit=").append(this.canEdit).append(")").toString();
    }
}
