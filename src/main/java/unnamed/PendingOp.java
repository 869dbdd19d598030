/*
 * An immutable record of one queued operation. It holds identity (opId, category, op, entityId),
 * the JSON payload, client time and sequence, and retry data: status, retry count, next attempt
 * time and details of the last failure. equals and hashCode cover all fourteen fields, so two
 * records for the same opId that differ only in retryCount or nextAttemptAt are unequal. A changed
 * retry state therefore means building a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOp {

    public final String opId;

    public final String category;

    public final String op;

    public final String entityId;

    public final String payloadJson;

    public final long clientTs;

    public final long clientSeq;

    public final String status;

    public final int retryCount;

    /**
     * Plain long with no null form, unlike firstFailedAt.
     */
    public final long nextAttemptAt;

    /**
     * failKind, lastHttpStatus, lastError and firstFailedAt may be null; hashCode maps each null
     * to 0.
     */
    public final String failKind;

    public final Integer lastHttpStatus;

    public final String lastError;

    public final Long firstFailedAt;

    /**
     * Stores values as given with no checks. opId, category, op, entityId, payloadJson and status
     * must be non-null, because hashCode calls hashCode on them directly.
     */
    public PendingOp(String opId, String category, String op, String entityId, String payloadJson, long clientTs, long clientSeq, String status, int retryCount, long nextAttemptAt, String failKind, Integer lastHttpStatus, String lastError, Long firstFailedAt) {
        this.opId = opId;
        this.category = category;
        this.op = op;
        this.entityId = entityId;
        this.payloadJson = payloadJson;
        this.clientTs = clientTs;
        this.clientSeq = clientSeq;
        this.status = status;
        this.retryCount = retryCount;
        this.nextAttemptAt = nextAttemptAt;
        this.failKind = failKind;
        this.lastHttpStatus = lastHttpStatus;
        this.lastError = lastError;
        this.firstFailedAt = firstFailedAt;
    }

    public final String getCategory() {
        return this.category;
    }

    public final long getClientSeq() {
        return this.clientSeq;
    }

    public final long getClientTs() {
        return this.clientTs;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getFailKind() {
        return this.failKind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingOp)) {
            return false;
        }
        PendingOp pendingOp = (PendingOp) other;
        // Intrinsics.areEqual compares nullable references null-safely, while the numeric fields
        // use ==.
        return Intrinsics.areEqual(this.opId, pendingOp.opId) && Intrinsics.areEqual(this.category, pendingOp.category) && Intrinsics.areEqual(this.op, pendingOp.op) && Intrinsics.areEqual(this.entityId, pendingOp.entityId) && Intrinsics.areEqual(this.payloadJson, pendingOp.payloadJson) && this.clientTs == pendingOp.clientTs && this.clientSeq == pendingOp.clientSeq && Intrinsics.areEqual(this.status, pendingOp.status) && this.retryCount == pendingOp.retryCount && this.nextAttemptAt == pendingOp.nextAttemptAt && Intrinsics.areEqual(this.failKind, pendingOp.failKind) && Intrinsics.areEqual(this.lastHttpStatus, pendingOp.lastHttpStatus) && Intrinsics.areEqual(this.lastError, pendingOp.lastError) && Intrinsics.areEqual(this.firstFailedAt, pendingOp.firstFailedAt);
    }

    public final Long getFirstFailedAt() {
        return this.firstFailedAt;
    }

    public final String getLastError() {
        return this.lastError;
    }

    public final Integer getLastHttpStatus() {
        return this.lastHttpStatus;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash chain in field order, split across two statements. A null optional
        // field adds 0 at its step, so records that differ only by null versus absent cannot be
        // told apart here, but equals still compares them.
        int combineString = ((((((((((this.opId.hashCode() * 31) + this.category.hashCode()) * 31) + this.op.hashCode()) * 31) + this.entityId.hashCode()) * 31) + this.payloadJson.hashCode()) * 31) + Long.hashCode(this.clientTs)) * 31;
        return ((((((((((((((combineString + Long.hashCode(this.clientSeq)) * 31) + this.status.hashCode()) * 31) + this.retryCount) * 31) + Long.hashCode(this.nextAttemptAt)) * 31) + (this.failKind == null ? 0 : this.failKind.hashCode())) * 31) + (this.lastHttpStatus == null ? 0 : this.lastHttpStatus.hashCode())) * 31) + (this.lastError == null ? 0 : this.lastError.hashCode())) * 31) + (this.firstFailedAt != null ? this.firstFailedAt.hashCode() : 0);
    }

    public final long getNextAttemptAt() {
        return this.nextAttemptAt;
    }

    public final String getOp() {
        return this.op;
    }

    public final String getOpId() {
        return this.opId;
    }

    public final String getPayloadJson() {
        return this.payloadJson;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        String str = this.opId;
        String str2 = this.category;
        String str3 = this.op;
        String str4 = this.entityId;
        String str5 = this.payloadJson;
        long j = this.clientTs;
        long j2 = this.clientSeq;
        String str6 = this.status;
        int i = this.retryCount;
        long j3 = this.nextAttemptAt;
        String str7 = this.failKind;
        Integer num = this.lastHttpStatus;
        String str8 = this.lastError;
        Long l = this.firstFailedAt;
        // The text is labelled "PendingOpEntity" and includes the full payload JSON and last
        // error.
        return "PendingOpEntity(opId=" + str + ", category=" + str2 + ", op=" + str3 + ", entityId=" + str4 + ", payloadJson=" + str5 + ", clientTs=" + j + ", clientSeq=" + j2 + ", status=" + str6 + ", retryCount=" + i + ", nextAttemptAt=" + j3 + ", failKind=" + str7 + ", lastHttpStatus=" + num + ", lastError=" + str8 + ", firstFailedAt=" + l + ")";
    }
}
