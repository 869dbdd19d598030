/*
 * Keeps one shared zzeaq instance, built when this class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeaq;

public abstract class AdsRequestHolder {
    public static final zzeaq holder = new zzeaq();
}
