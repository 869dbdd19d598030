/*
 * Value pairing an optional text with a required style; equality, hashing and the string form all
 * use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Segment3 {
    public final String text;
    public final SegmentKind style;

    /**
     * A null style throws here; text may be null.
     */
    public Segment3(String text, SegmentKind style) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.text = text;
        this.style = style;
    }

    public final SegmentKind getStyle() {
        return this.style;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Segment3)) {
            return false;
        }
        Segment3 segment = (Segment3) other;
        if (!Intrinsics.areEqual(this.text, segment.text)) {
            return false;
        }
        if (this.style != segment.style) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Text's hash, or 0 for null text, times 31 plus the style's hash; with null text the
        // result is just the style's hash.
        return this.style.hashCode() + ((this.text == null ? 0 : this.text.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "Segment(text=" + this.text + ", style=" + this.style + ")";
    }
}
