/*
 * Item state that wraps one tutor line; equality, hash and text form all come from that line
 * alone, so states holding equal lines are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LineState extends Item {

    public final TutorLineBlock line;

    public LineState(TutorLineBlock line) {
        super();
        // Null is rejected here, which lets hashCode call line.hashCode without a null check.
        Intrinsics.checkNotNullParameter(line, "line");
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineState)) {
            return false;
        }
        LineState lineState = (LineState) other;
        return Intrinsics.areEqual(this.line, lineState.line);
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
