/*
 * Holds a constant VALUE of zero; class initialization also constructs one zzgdx instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdx;

public abstract class ZeroDefaults {
    public static final int VALUE;

    static {
        VALUE = 0;
        new zzgdx();
    }
}
