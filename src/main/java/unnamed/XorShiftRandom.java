/*
 * Random source built on a five-word xorshift register plus an additive counter. Each nextRawInt
 * shifts the words down, mixes the oldest and newest into a new last word, and adds the counter to
 * the result. Deserialization rejects a state whose five register words are all zero.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class XorShiftRandom extends RandomSource implements Serializable {
    private static final long serialVersionUID = 0;
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    /**
     * Grows by 362437 on every call, wrapping on int overflow; it is left out of the zero-state
     * check.
     */
    public int addend;

    private final Object readResolve() throws InvalidObjectException {
        try {
            // Running the check on read-back turns a bad state into an InvalidObjectException
            // carrying the original message and cause.
            checkNonZeroState();
            return this;
        } catch (Throwable e) {
            Throwable initCause = new InvalidObjectException(e.getMessage()).initCause(e);
            Intrinsics.checkNotNullExpressionValue(initCause, "initCause(...)");
            throw (InvalidObjectException) initCause;
        }
    }

    @Override // unnamed.RandomSource
    public final int nextBits(int i) {
        // Takes the requested bit count from a fresh raw int through ListUtils2.extractBits, so
        // the state advances once per call.
        return ListUtils2.extractBits(nextRawInt(), i);
    }

    @Override
    public final int nextRawInt() {
        int i = this.x;
        int i2 = i ^ (i >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int i3 = this.v;
        this.w = i3;
        // Example: x 4 and v 1 give t = 4 xor 1 = 5, then 5 xor 10 = 15, xor 1 = 14, xor 16 = 30
        // as the new v.
        int i4 = ((i2 ^ (i2 << 1)) ^ i3) ^ (i3 << 4);
        this.v = i4;
        int i5 = this.addend + 362437;
        this.addend = i5;
        return i4 + i5;
    }

    public final void checkNonZeroState() {
        boolean z;
        if (this.x == 0 && this.y == 0 && this.z == 0 && this.w == 0 && this.v == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return;
        }
        throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
    }

    public XorShiftRandom() {
        super(0);
    }
}
