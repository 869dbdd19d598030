/*
 * Immutable value holding a delta, a maximum allowed delay and a set of flags, with value equality
 * over all three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final Set flags;
    public final long maxAllowedDelay;
    public final long delta;

    public ConfigValue(long delta, long maxAllowedDelay, Set set) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = set;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            // Flags are compared with Set.equals, so element order does not matter. A null flags
            // set makes this throw NullPointerException.
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded by XORing its high 32 bits into its low 32 bits, then the fields are
        // chained with the 1000003 multiplier. Equal objects hash equally because the same three
        // fields are used.
        return (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003 ^ this.flags.hashCode();
    }

    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
