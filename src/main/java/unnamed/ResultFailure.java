/*
 * Wraps a throwable as a failure value; the getClass call rejects a null throwable with
 * NullPointerException.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable throwable;

    static {
        new ResultFailure(new DefaultFailureCause());
    }

    public ResultFailure(Throwable throwable) {
        boolean enabled = FutureConfig.enabled;
        throwable.getClass();
        this.throwable = throwable;
    }
}
