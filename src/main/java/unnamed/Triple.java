/*
 * Serializable holder of three final references with value-based equals and hashCode that accept
 * null in any slot; it prints as (first, second, third).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple( Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(first);
        sb.append(", ");
        sb.append(second);
        sb.append(", ");
        sb.append(third);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the slot hashes as (h1*31 + h2)*31 + h3, with null counting as 0; hashes 1, 2
        // and 3 give (31+2)*31+3 = 1026.
        int result = (first != null ? first.hashCode() : 0) * 31;
        result = (result + (second != null ? second.hashCode() : 0)) * 31;
        result += (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof here matches only Triple itself.
        if (!(o instanceof Triple)) return false;
        Triple t = (Triple) o;
        //noinspection SimplifiableIfStatement
        if (!Intrinsics.areEqual(first, t.first)) return false;
        if (!Intrinsics.areEqual(second, t.second)) return false;
        return Intrinsics.areEqual(third, t.third);
    }
}
