/*
 * Produces a response from a holder and an entry by a mode fixed at construction: mode 0 compares
 * the entry's value with the stored one, and any other mode writes the stored value into the
 * entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CompareAndSetFunction extends PlayerBase {
    public final Object expected;
    public final int mode;

    public CompareAndSetFunction(FunctionInput[] inputs, Object obj, int i) {
        super(inputs);
        this.mode = i;
        this.expected = obj;
    }

    // mode 0 releases the holder when the entry holds the expected value; otherwise the value is swapped in
    @Override
    public final Object createResponse(ReferenceHolder referenceHolder, MutableEntry mutableEntry) {
        switch (this.mode) {
            case 0:
                // A missing entry counts as a mismatch, so FALSE comes back and the holder is left
                // alone.
                if (mutableEntry == null || !Intrinsics.areEqual(mutableEntry.value, this.expected)) {
                    return Boolean.FALSE;
                }
                referenceHolder.release();
                return Boolean.TRUE;
            default:
                if (mutableEntry != null) {
                    Object obj = mutableEntry.value;
                    mutableEntry.value = this.expected;
                    // Hands back the value that was replaced; with no entry nothing is written and
                    // null is returned.
                    return obj;
                }
                return null;
        }
    }
}
