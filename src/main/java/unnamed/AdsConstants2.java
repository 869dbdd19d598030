package unnamed;

import com.google.android.gms.internal.ads.zzcsl;

/**
 * Holds a zero constant; loading the class also creates one zzcsl instance.
 */
public abstract class AdsConstants2 {

    public static final int NONE;
    static {
        NONE = 0;
        new zzcsl();
    }

}
