/*
 * Holds one zzgfh instance, created when the class is first initialised and shared through a
 * static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgfh;

public abstract class SharedInstanceHolder5 {
    public static final zzgfh instance = new zzgfh();
}
