package unnamed;

public final class LifecycleStartObserver implements LifecycleCallbacks2 {
    public final NoArgSupplier startAction;

    public LifecycleStartObserver(NoArgSupplier startAction) {
        this.startAction = startAction;
    }

    /**
     * Calls lifecycle b with this observer before running the start action.
     */
    @Override
    public final void onStart(sl7 owner) {
        owner.getLifecycle().b(this);
        this.startAction.invoke();
    }
}
