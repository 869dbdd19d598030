/*
 * Exposes a zero constant, and loading the class also constructs one zzcpu that nothing keeps.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcpu;

public abstract class AdsDefaults {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new zzcpu();
   }
}
