/*
 * An immutable discount setting made of an enabled flag, a per-day maximum and a minimum discount.
 * equals compares all three fields, and hashCode depends on the same three, so equal configs hash
 * alike.
 */
package unnamed;

public final class DiscountConfig {
    public final boolean enabled;
    public final int maxPerDay;
    public final int minDiscount;

    public DiscountConfig(boolean enabled, int maxPerDay, int minDiscount) {
        this.enabled = enabled;
        this.maxPerDay = maxPerDay;
        this.minDiscount = minDiscount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountConfig)) {
            return false;
        }
        DiscountConfig discountConfig = (DiscountConfig) obj;
        if (this.enabled != discountConfig.enabled) {
            return false;
        }
        if (this.maxPerDay != discountConfig.maxPerDay) {
            return false;
        }
        return this.minDiscount == discountConfig.minDiscount;
    }

    @Override
    public final int hashCode() {
        // minDiscount's hash is added to a value that HashUtils.combine builds from maxPerDay and
        // the enabled flag's hash times 31.
        return Integer.hashCode(this.minDiscount) + HashUtils.combine(this.maxPerDay, Boolean.hashCode(this.enabled) * 31, 31);
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        int i = this.maxPerDay;
        int i2 = this.minDiscount;
        // The text form is labeled Config(...), for example Config(enabled=true, maxPerDay=3,
        // minDiscount=10).
        StringBuilder sb = new StringBuilder("Config(enabled=");
        sb.append(z);
        sb.append(", maxPerDay=");
        sb.append(i);
        sb.append(", minDiscount=");
        return StringBuilders.appendIntAndFinish(i2, ")", sb);
    }
}
