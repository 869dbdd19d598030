package unnamed;

public class SuspendJob extends p1 implements ss2 {
    public SuspendJob(a42 context, boolean z, boolean z2) {
        super(context, z, z2);
    }

    /**
     * Returns whatever o(continuation) gives, without wrapping it.
     */
    @Override
    public final Object await(b12 continuation) {
        Object result = o(continuation);
        m42 suspended = m42.COROUTINE_SUSPENDED;
        return result;
    }
}
