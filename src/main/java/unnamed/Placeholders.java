/*
 * Holds one zzgjm instance, created once when the class loads and shared statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgjm;

public abstract class Placeholders {

    public static final zzgjm placeholder = new zzgjm();

}
