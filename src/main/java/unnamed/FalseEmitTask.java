/*
 * When run, sets the owner's isLoading value to false. The mode is stored, but the default branch
 * makes the same update as case 0, so every mode gives the same result.
 */
package unnamed;

public final class FalseEmitTask implements TaskRunnable9 {
    public final int mode;
    public final ResetPasswordViewModel2 owner;

    public FalseEmitTask(ResetPasswordViewModel2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                owner.isLoading.setValue(Boolean.FALSE);
                return;
            }
            default:
                owner.isLoading.setValue(Boolean.FALSE);
                return;
        }
    }
}
