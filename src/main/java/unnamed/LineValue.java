/*
 * Value wrapper around one non-null text line; equality, hash and text form all delegate to that
 * line.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LineValue extends PronNudge {
    public final TextLine line;

    public LineValue(TextLine line) {
        // Null is rejected at construction, which is why hashCode can call line.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(line, "line");
        this.line = line;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineValue)) {
            return false;
        }
        LineValue lineValue = (LineValue) obj;
        return Intrinsics.areEqual(this.line, lineValue.line);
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
