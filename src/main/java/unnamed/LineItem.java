/*
 * Action variant wrapping a single non-null Option2 line, with equality, hashing and a readable
 * string all based on that line.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LineItem extends Action {

    public final Option2 line;


    public LineItem(final Option2 line) {
        super();
        // Null is rejected here, which lets hashCode call line.hashCode without a check.
        Intrinsics.checkNotNullParameter(line, "line");
        this.line = line;
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof LineItem)) return false;
        final LineItem variant = (LineItem) other;
        return Intrinsics.areEqual(this.line, variant.line);
    }


    @Override
    public final int hashCode() {
        return this.line.hashCode();
    }


    @Override
    public final String toString() {
        return "Line(line=" + this.line + ")";
    }

}
