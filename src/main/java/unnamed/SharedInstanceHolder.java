/*
 * Holds one zzewr instance, created when the class loads, shared statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzewr;

public abstract class SharedInstanceHolder {
    public static final zzewr sharedInstance = new zzewr();
}
