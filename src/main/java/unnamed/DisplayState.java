/*
 * Immutable five-field value with value-based equals, hashCode and toString. main and unit are
 * dereferenced directly in equals and hashCode, so they must be non-null. total and period may be
 * null and are compared and hashed null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayState {
    public final String main;
    public final PriceType unit;
    public final String total;
    public final PricePeriod period;
    public final boolean oneTime;

    public DisplayState(String main, PriceType unit, String total, PricePeriod period, boolean oneTime) {
        this.main = main;
        this.unit = unit;
        this.total = total;
        this.period = period;
        this.oneTime = oneTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayState)) {
            return false;
        }
        DisplayState other = (DisplayState) obj;
        // unit is compared by reference, not with equals, so two instances match only when they
        // hold the same PriceType object.
        return this.main.equals(other.main) && this.unit == other.unit && Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.period, other.period) && this.oneTime == other.oneTime;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.main.hashCode() * 31) + this.unit.hashCode()) * 31;
        String str = this.total;
        int i = 0;
        // A null total or period adds 0 here, matching how areEqual treats two nulls as equal.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        PricePeriod period = this.period;
        if (period != null) {
            i = period.hashCode();
        }
        return Boolean.hashCode(this.oneTime) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Display(main=");
        sb.append(this.main);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", oneTime=");
        return StringUtils.appendBoolean(sb, this.oneTime, ")");
    }
}
