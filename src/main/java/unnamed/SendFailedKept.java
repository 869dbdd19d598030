/*
 * SendResult case carrying an error code, with equality and hash based on that code and a toString
 * of the form SendFailedKept(errorCode=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SendFailedKept extends SendResult {
    public final String errorCode;

    public SendFailedKept(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendFailedKept)) {
            return false;
        } else {
            SendFailedKept that = (SendFailedKept) other;
            // areEqual accepts nulls, so two instances whose codes are both null compare equal.
            return Intrinsics.areEqual(this.errorCode, that.errorCode);
        }
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("SendFailedKept(errorCode=", this.errorCode, ")");
    }
}
