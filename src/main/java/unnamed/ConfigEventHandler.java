/*
 * Subclass of zzyq whose a() override does nothing at all.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyq;

public final class ConfigEventHandler extends zzyq {
   @Override
   public final void a() {
   }
}
