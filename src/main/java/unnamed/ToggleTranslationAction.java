/*
 * Event naming the item whose translation is toggled; it is compared and hashed by that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleTranslationAction extends ItemEvent {
    public final String itemId;

    public ToggleTranslationAction(String itemId) {
        super();
        // The id is null-checked here, which lets hashCode call itemId.hashCode without a guard.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleTranslationAction)) {
            return false;
        }
        ToggleTranslationAction that = (ToggleTranslationAction) other;
        // Two actions are equal exactly when their ids are equal, which keeps equals consistent
        // with hashCode.
        if (!Intrinsics.areEqual(this.itemId, that.itemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ToggleTranslation(itemId=", this.itemId, ")");
    }
}
