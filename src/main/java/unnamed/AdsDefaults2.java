/*
 * Exposes a zero constant; loading the class also constructs one zzcpx instance and discards it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcpx;

public abstract class AdsDefaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new zzcpx();
    }
}
