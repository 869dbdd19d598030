/*
 * Zero-argument Kotlin function that returns its IeltsWritingReviewFragment owner. kind chooses
 * between case 0 and the default branch, and both return the same owner.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FieldProviderLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final IeltsWritingReviewFragment owner;

    public FieldProviderLambda(IeltsWritingReviewFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return owner;
            }
            default: {
                return owner;
            }
        }
    }
}
