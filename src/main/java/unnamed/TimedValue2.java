/*
 * Immutable pair of a millisecond timeout and a TimeoutPolicy, stored without any checks.
 */
package unnamed;

public final class TimedValue2 {
    public final long timeoutMillis;
    public final TimeoutPolicy policy;

    public TimedValue2(long timeoutMillis, TimeoutPolicy policy) {
        this.timeoutMillis = timeoutMillis;
        this.policy = policy;
    }
}
