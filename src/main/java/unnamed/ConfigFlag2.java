/*
 * Immutable wrapper for one boolean flag. The two-argument constructor ignores the Configuration
 * and keeps only the flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigFlag2 {
   public final boolean enabled;

   public ConfigFlag2(boolean enabled) {
      this.enabled = enabled;
   }

   public ConfigFlag2(boolean enabled, Configuration configuration) {
      this(enabled);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
