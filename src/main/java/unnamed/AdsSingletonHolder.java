/*
 * Holds one zzgpl instance, created when this class initializes and shared through a static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpl;

public abstract class AdsSingletonHolder {
    public static final zzgpl INSTANCE = new zzgpl();
}
