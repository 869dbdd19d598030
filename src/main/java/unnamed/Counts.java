/*
 * Holds three immutable counts and compares by value. getCount picks one count for a
 * CognitiveLevel, and NEW has no stored count, so it yields 0. equals and hashCode both use only
 * the three fields, so equal objects always hash alike.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class Counts {
    public final int remember;
    public final int understand;
    public final int apply;

    public Counts(int remember, int understand, int apply) {
        this.remember = remember;
        this.understand = understand;
        this.apply = apply;
    }

    public final int getCount(CognitiveLevel cognitiveLevel) {
        Intrinsics.checkNotNullParameter(cognitiveLevel, "level");
        // A null level is rejected by the not-null check before the switch. A constant with no
        // case here throws NoWhenBranchMatchedException instead of returning a count.
        switch (cognitiveLevel) {
            case REMEMBER:
                return this.remember;
            case UNDERSTAND:
                return this.understand;
            case APPLY:
                return this.apply;
            case NEW:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Counts)) {
            return false;
        }
        Counts counts = (Counts) obj;
        return this.remember == counts.remember && this.understand == counts.understand && this.apply == counts.apply;
    }

    @Override
    public final int hashCode() {
        int i = this.remember;
        // Integer.hashCode of any int is that int, so the zero tests do not change the value:
        // remember=2 feeds 62 into the mix.
        int n0 = HashUtils.mix(this.understand, (i == 0 ? 0 : Integer.hashCode(i)) * 31, 31);
        int i2 = this.apply;
        return n0 + (i2 != 0 ? Integer.hashCode(i2) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder v = StringBuilders.startWithTwoInts(this.remember, this.understand, "Counts(remember=", ", understand=", ", apply=");
        return StringBuilders.finishWithInt(this.apply, ")", v);
    }
}
