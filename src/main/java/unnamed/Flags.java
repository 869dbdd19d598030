/*
 * Defines a zero constant and builds one zzfph instance when first loaded.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfph;

public abstract class Flags {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		new zzfph();
	}
}
