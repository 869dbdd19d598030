/*
 * Screen state for IELTS writing grading that holds the run, the test and the attempt id, with
 * equality, hashing and text built from all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WritingGradingRecord extends IeltsMiniScreen {
    public final IeltsMiniRun run;
    public final IeltsWritingTestEntity test;
    public final String attemptId;

    public WritingGradingRecord(IeltsMiniRun run, IeltsWritingTestEntity test, String attemptId) {
        super();
        // Only attemptId is required: a null one throws here, while run and test may be null.
        Intrinsics.checkNotNullParameter(attemptId, "attemptId");
        this.run = run;
        this.test = test;
        this.attemptId = attemptId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WritingGradingRecord)) return false;
        WritingGradingRecord other = (WritingGradingRecord) o;
        // Fields compare with null-safe equality, so two records whose runs are both null match on
        // run.
        if (!Intrinsics.areEqual(this.run, other.run)) return false;
        if (!Intrinsics.areEqual(this.test, other.test)) return false;
        if (!Intrinsics.areEqual(this.attemptId, other.attemptId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (run·31 + test)·31 + attemptId, the usual 31-multiplier scheme. run and test
        // that are null count as 0.
        int hash = (this.run == null ? 0 : this.run.hashCode()) * 31;
        int hash2 = ((this.test == null ? 0 : this.test.hashCode()) + hash) * 31;
        // attemptId needs no null guard because the constructor rejects null.
        return this.attemptId.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // The text begins WritingGrading(run=; appendWith receives the builder, the attempt id and
        // the closing parenthesis.
        return StringUtils.appendWith(new StringBuilder("WritingGrading(run=").append(this.run)
                .append(", test=")
                .append(this.test)
                .append(", attemptId="), this.attemptId, ")");
    }
}
