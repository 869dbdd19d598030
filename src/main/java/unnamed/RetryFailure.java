/*
 * Load state holding the non-null final exception; it passes Integer.MAX_VALUE to the LoadState
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RetryFailure extends LoadState {
    public final Throwable cause;

    public RetryFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.cause = finalException;
    }
}
