/*
 * Defines a constant of zero and, when the class is first loaded, constructs one zzefd instance
 * and discards it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefd;

public abstract class AdsStub {
    public static final int DEFAULT_VALUE = 0;

    static {
        new zzefd();
    }
}
