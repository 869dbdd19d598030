/*
 * Exception that carries a required reason and an optional detail; the one-argument constructor
 * leaves detail null, and a null reason is rejected by the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonException extends BaseException {
    public final String reason;
    public final String detail;

    public ReasonException(String reason) {
        this(reason, (String) null);
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getDetail() {
        return this.detail;
    }

    public ReasonException(String reason, String detail) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.detail = detail;
    }
}
