/*
 * Resets one flag on a MockTestViewModel and then posts FALSE to its loadingState. Mode 0 clears
 * currentMockId; any other mode clears isStartingSkill.
 */
package unnamed;

public final class ClearStateRunnable implements TaskRunnable9 {
    public final int mode;
    public final MockTestViewModel viewModel;

    public ClearStateRunnable(MockTestViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // The mode is fixed at construction, and every value other than 0 takes the default
        // branch.
        switch (this.mode) {
            case 0:
                {
                    MockTestViewModel mockTestViewModel = this.viewModel;
                    mockTestViewModel.currentMockId = null;
                    mockTestViewModel.loadingState.postValue(Boolean.FALSE);
                    return;
                }
            default:
                {
                    MockTestViewModel mockTestViewModel2 = this.viewModel;
                    mockTestViewModel2.isStartingSkill = false;
                    mockTestViewModel2.loadingState.postValue(Boolean.FALSE);
                    return;
                }
        }
    }
}
