package unnamed;

public final class RetryFailure extends LoadState {
    public final Throwable cause;

    public RetryFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.cause = finalException;
    }
}
