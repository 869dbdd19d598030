package unnamed;

import exception.ApiException;
import kotlin.jvm.internal.Intrinsics;

/**
 * One failed IELTS call, carrying its code, reason and optional detail.
 */
public final class IeltsException extends ApiException {
    public final int code;
    public final String reason;
    public final String detail;
    public final boolean retryable;
    public final Integer httpCode;

    // Bits of defaultsMask replace omitted arguments with their defaults.
    public IeltsException(int code, String where, String reason, String detail, boolean retryable,
                           Integer httpCode, int defaultsMask) {
        // Example: code 5, where "login" and reason "timeout" give the message "ielts login code=5
        // reason=timeout".
        super(code, "ielts " + where + " code=" + code + " reason=" + reason);
        Intrinsics.checkNotNullParameter(where, "where");
        this.code = code;
        this.reason = reason;
        // Example: a defaultsMask of 0x48 sets detail and httpCode to null but keeps the given
        // retryable value.
        this.detail = (defaultsMask & 8) != 0 ? null : detail;
        this.retryable = (defaultsMask & 0x20) != 0 ? false : retryable;
        this.httpCode = (defaultsMask & 0x40) != 0 ? null : httpCode;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
