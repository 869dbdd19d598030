/*
 * Keeps one zzfmh instance, created when the class loads, in a static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmh;

public abstract class SharedInstances4 {
   public static final zzfmh sharedInstance = new zzfmh();
}
