/*
 * Immutable value holding a continuation's result together with its cancellation handler,
 * cancellation callback, resume token and cancellation cause, compared, hashed and printed field
 * by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final CancellationHandler cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object obj, CancellationHandler cancellationHandler, CancellationCallback callback, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancellationHandler;
        this.onCancellation = callback;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bits in i mark fields that default to null: 2 clears the handler, 4 the callback and 16 the
     * cause, while idempotentResume is always null; e.g. i = 6 keeps only the result and the
     * cause.
     */
    public CompletedContinuation(Object obj, CancellationHandler cancellationHandler, CancellationCallback callback, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancellationHandler, (i & 4) != 0 ? null : callback, null, (i & 16) != 0 ? null : th);
    }

    /**
     * Result, callback and idempotentResume are always carried over; bit 2 keeps the old handler
     * instead of the argument, and bit 16 keeps the old cause; e.g. i = 2 keeps the handler and
     * takes th as the new cause.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancellationHandler cancellationHandler, Throwable th, int i) {
        Object result = completedContinuation.result;
        CancellationHandler cancelHandler = (i & 2) != 0 ? completedContinuation.cancelHandler : cancellationHandler;
        CancellationCallback onCancellation = completedContinuation.onCancellation;
        Object idempotentResume = completedContinuation.idempotentResume;
        Throwable cancelCause = (i & 16) != 0 ? completedContinuation.cancelCause : th;
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise all five fields must match, and a null
        // matches only a null.
        if (this != obj) {
            if (!(obj instanceof CompletedContinuation)) {
                return false;
            }
            CompletedContinuation completedContinuation = (CompletedContinuation) obj;
            if (!Intrinsics.areEqual(this.result, completedContinuation.result) ||
                    !Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) ||
                    !Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) ||
                    !Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) ||
                    !Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Each field adds its hash, with null counting as 0, and the running sum is multiplied by
        // 31 before the next field, wrapping on int overflow, so equal objects hash equally.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler cancellationHandler = this.cancelHandler;
        int x = (hashCode + (cancellationHandler == null ? 0 : cancellationHandler.hashCode())) * 31;
        CancellationCallback callback = this.onCancellation;
        int x2 = (x + (callback == null ? 0 : callback.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int x3 = (x2 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return x3 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
