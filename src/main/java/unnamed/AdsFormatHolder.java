/*
 * Declares a final class that adds no members to its superclass, zziel.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziel;

public final class AdsFormatHolder extends zziel {
}
