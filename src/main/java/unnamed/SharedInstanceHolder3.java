/*
 * Holds one zzdzr instance, created when the class loads and shared through this static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzr;

public abstract class SharedInstanceHolder3 {
    public static final zzdzr instance = new zzdzr();
}
