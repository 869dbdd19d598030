/*
 * Wraps one TutorLineBlock as a list item whose equality, hash and string form all derive from the
 * wrapped line, so two items holding equal lines compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorTextItem extends CommonUtils3 {

    public final TutorLineBlock line;

    public TutorTextItem(TutorLineBlock aiEnglishTutorLineBlock) {
        super(0);
        Intrinsics.checkNotNullParameter(aiEnglishTutorLineBlock, "line");
        this.line = aiEnglishTutorLineBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorTextItem)) {
            return false;
        }
        TutorTextItem other = (TutorTextItem) obj;
        return Intrinsics.areEqual(this.line, other.line);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both delegate to line, which the constructor guarantees is
        // not null.
        return this.line.hashCode();
    }

    @Override
    public final String toString() {
        return "TutorText(line=" + this.line + ")";
    }
}
