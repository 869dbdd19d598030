/*
 * Screen value holding a run and a writing test, with equality, hash and text form all built from
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WritingTask extends IeltsMiniScreen {
    public final IeltsMiniRun run;
    public final IeltsWritingTestEntity test;

    public WritingTask(IeltsMiniRun run, IeltsWritingTestEntity test) {
        this.run = run;
        this.test = test;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WritingTask)) return false;
        WritingTask other2 = (WritingTask) other;
        // areEqual accepts nulls on either side, whereas hashCode below needs both fields
        // non-null.
        if (!Intrinsics.areEqual(run, other2.run)) return false;
        return Intrinsics.areEqual(test, other2.test);
    }

    @Override
    public final int hashCode() {
        int result = run.hashCode();
        // With 31 as multiplier, e.g. run hash 2 and test hash 5 give 2 * 31 + 5 = 67.
        return result * 31 + test.hashCode();
    }

    @Override
    public final String toString() {
        return "WritingTask(run=" + run + ", test=" + test + ")";
    }
}
