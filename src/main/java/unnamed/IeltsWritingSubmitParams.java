/*
 * Holds a required test id and an optional writing submission as one value; equality, the hash and
 * the text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IeltsWritingSubmitParams {
    public final IeltsWritingSubmissionEntity submission;
    public final String testId;

    /**
     * Only testId is checked for null; the submission may be null.
     */
    public IeltsWritingSubmitParams(String testId, IeltsWritingSubmissionEntity ieltsWritingSubmission) {
        Intrinsics.checkNotNullParameter(testId, "testId");
        this.testId = testId;
        this.submission = ieltsWritingSubmission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IeltsWritingSubmitParams)) {
                return false;
            }
            IeltsWritingSubmitParams ieltsWritingSubmitParams = (IeltsWritingSubmitParams) other;
            if (!Intrinsics.areEqual(this.testId, ieltsWritingSubmitParams.testId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.submission, ieltsWritingSubmitParams.submission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is testId.hashCode() * 31 plus the submission's hash, and a null submission
        // adds 0. For example, a testId hash of 2 with a null submission gives 62.
        return (this.submission == null ? 0 : this.submission.hashCode()) + (this.testId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubmitIeltsWritingParams(testId=" + this.testId + ", submission=" + this.submission + ")";
    }
}
