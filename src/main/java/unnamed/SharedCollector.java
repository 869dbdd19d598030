/*
 * Holds one shared zzcps instance, created when this class is first loaded.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcps;

public abstract class SharedCollector {
    public static final zzcps collector = new zzcps();
}
