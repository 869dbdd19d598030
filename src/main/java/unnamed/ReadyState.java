/*
 * Immutable practice state that carries one ReadingPractice. Equality, hash and text all come from
 * that practice, so two ReadyState objects with equal practices compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState extends PracticeState {
    public final ReadingPractice practice;

    public ReadyState(ReadingPractice practice) {
        super();
        // A null practice throws here, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(practice, "practice");
        this.practice = practice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState that = (ReadyState) other;
        if (!Intrinsics.areEqual(practice, that.practice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return practice.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(practice=" + practice + ")";
    }
}
