/*
 * Step task that runs its controller's first step for kind 0 and its second step for any other
 * kind.
 */
package unnamed;

public final class TwoStepRunnable implements StepTask {
    public final int kind;
    public final StepController controller;

    public TwoStepRunnable(StepController stepController, int n) {
        this.kind = n;
        this.controller = stepController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.controller.runFirstStep();
                return;
            }
            // Any non-zero kind, not only 1, reaches the second step.
            default: {
                this.controller.runSecondStep();
                return;
            }
        }
    }
}
