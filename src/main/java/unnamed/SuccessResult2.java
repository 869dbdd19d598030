/*
 * Wraps a SuccessResult as a CallResult. The constructor throws NullPointerException when response
 * is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult2 extends CallResult {

    /**
     * The response which was received.
     */
    public final SuccessResult response;

    public SuccessResult2(SuccessResult response) {
        super();
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }
}
