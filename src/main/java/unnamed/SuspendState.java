package unnamed;

public final class SuspendState extends c12 {
    public int label;
    public Object pendingArg;
    public Object result;
    public final WidgetWordStore repository;

    public SuspendState(WidgetWordStore repository, c12 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this state as resumed, so fetchInstallationIds continues from
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchInstallationIds(null, this);
    }
}
