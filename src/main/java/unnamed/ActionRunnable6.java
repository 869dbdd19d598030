package unnamed;

public final class ActionRunnable6 implements io.reactivex.rxjava3.functions.Action {
    public final int action;
    public final MockResultViewModel target;

    public ActionRunnable6(MockResultViewModel target, int n) {
        this.action = n;
        this.target = target;
    }

    /**
     * Action 0 clears isLoadStarted, 1 sets errorState2 to false, and any other value calls
     * loadMock.
     */
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.isLoadStarted = false;
                return;
            case 1:
                this.target.errorState2.setValue(false);
                return;
            default:
                this.target.loadMock();
        }
    }
}
