/*
 * Value-style list item wrapping a non-null text string; equality, hash and toString are all
 * derived from that text alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SectionLabel extends Item {
    public final String text;

    public SectionLabel(String text) {
        // Null is rejected here, which lets hashCode call text.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionLabel)) {
            return false;
        }
        SectionLabel sectionLabel = (SectionLabel) obj;
        return Intrinsics.areEqual(this.text, sectionLabel.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Yields, for example, SectionLabel(text=Verbs) for the text Verbs.
        return HashUtils.concat("SectionLabel(text=", this.text, ")");
    }
}
