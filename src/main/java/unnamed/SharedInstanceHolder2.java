/*
 * Creates one zzcya when the class initializes and shares it through a static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcya;

public abstract class SharedInstanceHolder2 {
    public static final zzcya instance = new zzcya();
}
