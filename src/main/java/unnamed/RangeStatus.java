/*
 * Holds two value and limit pairs, one left and one right, plus a mode, and answers whether the
 * chosen side's value exceeds its limit by more than one.
 */
package unnamed;

public final class RangeStatus {

    public final int mode;

    public final int leftValue;
    public final int leftLimit;

    public final int rightValue;
    public final int rightLimit;

    /**
     * Arguments are stored in order as leftValue, leftLimit, rightValue, rightLimit, then mode.
     */
    public RangeStatus(int referenceCurrentLeftReferenceIfTouched, int currentLeftReferenceIfTouched,
            int currentRightReferenceIfTouched, int referenceCurrentRightReferenceIfTouched, int mode) {
        super();
        this.mode = mode;
        this.leftValue = referenceCurrentLeftReferenceIfTouched;
        this.leftLimit = currentLeftReferenceIfTouched;
        this.rightValue = currentRightReferenceIfTouched;
        this.rightLimit = referenceCurrentRightReferenceIfTouched;
    }

    public int getLeftValue() {
        return leftValue;
    }

    public int getLeftLimit() {
        return leftLimit;
    }

    public int getRightValue() {
        return rightValue;
    }

    public int getRightLimit() {
        return rightLimit;
    }

    /**
     * Whether the distance on the given side (1 for left, anything else for right) is larger than one.
     */
    public boolean hasGap(final int limit) {
        // Both branches are identical, so mode does not change the answer. Example: left 5 and 3
        // give 2, so true; 4 and 3 give 1, so false.
        switch (this.mode) {
            case 0:
                return limit == 1 ? leftValue - leftLimit > 1 : rightValue - rightLimit > 1;
            default:
                return limit == 1 ? leftValue - leftLimit > 1 : rightValue - rightLimit > 1;
        }
    }
}
