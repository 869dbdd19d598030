/*
 * Failure result that always carries the empty output data. Two instances are equal only when both
 * are exactly this class with equal output data, and the hash adds 31 times the class name's hash
 * to the data's hash.
 */
package unnamed;

public final class FailureResult2 extends ProviderFactory2 {
    public final OutputData outputData;

    public FailureResult2() {
        this.outputData = OutputData.EMPTY;
    }

    public final OutputData getOutputData() {
        return this.outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FailureResult2.class == obj.getClass()) {
            return this.outputData.equals(((FailureResult2) obj).outputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (FailureResult2.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
