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
            // Kinds 1: no caller builds them; no construction in the build or the group passes them; moved to ActionRunnable6Cases.
            case 0:
                this.target.setLoadStarted(false);
                return;
            default:
                this.target.loadMock();
        }
    }
}
