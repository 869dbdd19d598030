/*
 * Holds a zero default-flags constant; class initialization also constructs one zzcst instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcst;

public abstract class AdsConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new zzcst();
    }
}
