/*
 * Holds one shared zzdjk instance, created when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjk;

public abstract class AdsConstants6 {
	public static final zzdjk INSTANCE = new zzdjk();
}
