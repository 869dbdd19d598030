/*
 * Exposes one shared zzcoa instance, created once at class load.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcoa;

public abstract class ProtoDefaults {
  public static final zzcoa EMPTY_REGISTRY = new zzcoa();
}
