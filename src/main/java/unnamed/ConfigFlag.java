/*
 * Holds one boolean fixed at construction; the two-argument constructor takes an Android
 * Configuration but stores only the boolean.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigFlag {
    public final boolean enabled;

    public ConfigFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public ConfigFlag(boolean enabled, Configuration config) {
        this(enabled);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
