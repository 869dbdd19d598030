package unnamed;

public final class SuspendContinuation11 extends c12 {
    public final SessionCoordinator owner;
    public int state;
    public Object result;
    public boolean flag;

    public SuspendContinuation11(SessionCoordinator sessionCoordinator, c12 continuation) {
        super(continuation);
        this.owner = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the resumed value before re-entering
        // onForegroundChanged with false.
        this.state |= Integer.MIN_VALUE;
        return SessionCoordinator.onForegroundChanged(this.owner, false, this);
    }
}
