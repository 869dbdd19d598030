/*
 * Carries the details of an IELTS quota failure, with a message built from where, code and reason:
 * code 429, where "submit" and reason "limit" give "ielts quota submit code=429 reason=limit".
 * Callers read the extra fields through getters, and the nullable ones may be absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import exception.ApiException;

public final class IeltsQuotaException extends ApiException {

    private final int code;
    @NonNull private final String where;
    @NonNull private final String reason;
    @Nullable private final IeltsQuotaItem quota;
    @Nullable private final Long retryAfterMs;
    @Nullable private final String errorCode;
    @Nullable private final String serverMessage;

    public IeltsQuotaException(int code, @NonNull String where, @NonNull String reason,
                                   @Nullable IeltsQuotaItem quota,
                                   @Nullable Long retryAfterMs,
                                   @Nullable String errorCode,
                                   @Nullable String serverMessage) {
        super(code, "ielts quota " + where + " code=" + code + " reason=" + reason);
        this.code = code;
        this.where = where;
        this.reason = reason;
        this.quota = quota;
        this.retryAfterMs = retryAfterMs;
        this.errorCode = errorCode;
        this.serverMessage = serverMessage;
    }

    /**
     * Returns the code stored here, which is also the code passed to the ApiException constructor.
     */
    @Override
    public int getCode() { return code; }
    @NonNull public final String getWhere() { return where; }
    @NonNull public final String getReason() { return reason; }
    @Nullable public final IeltsQuotaItem getQuota() { return quota; }
    @Nullable public final Long getRetryAfterMs() { return retryAfterMs; }
    @Nullable public final String getErrorCode() { return errorCode; }
    @Nullable public final String getServerMessage() { return serverMessage; }
}
