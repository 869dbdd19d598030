/*
 * Immutable pair of a reason and its detail text; the constructor throws on a null detail through
 * the Kotlin null check, while the reason may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedReason {
    public final String reason;
    public final String reasonDetail;

    public DetailedReason(String reason, String reasonDetail) {
        Intrinsics.checkNotNullParameter(reasonDetail, "reasonDetail");
        this.reason = reason;
        this.reasonDetail = reasonDetail;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getReasonDetail() {
        return this.reasonDetail;
    }
}
