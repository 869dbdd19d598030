/*
 * Carries a test id and an optional submission as one value object, with equality, hashing and
 * text all built from both fields. A null submission is allowed, and it equals only another null
 * submission.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitIeltsAttemptParams
{
    public final String testId;
    public final IeltsSubmission submission;
    
    public SubmitIeltsAttemptParams(final String testId, final IeltsSubmission submission) {
        // Only testId is checked. submission is stored as given.
        Intrinsics.checkNotNullParameter(testId, "testId");
        this.testId = testId;
        this.submission = submission;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubmitIeltsAttemptParams)) {
            return false;
        }
        final SubmitIeltsAttemptParams submitIeltsAttemptParams = (SubmitIeltsAttemptParams)o;
        return Intrinsics.areEqual(this.testId, submitIeltsAttemptParams.testId) && Intrinsics.areEqual(this.submission, submitIeltsAttemptParams.submission);
    }
    
    @Override
    public final int hashCode() {
        // Example: with a null submission the hash is just testId.hashCode() * 31, because the
        // null side adds 0.
        return (this.submission == null ? 0 : this.submission.hashCode()) + this.testId.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "SubmitIeltsAttemptParams(testId=" + this.testId + ", submission=" + this.submission + ")";
    }
}
