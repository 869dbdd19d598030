/*
 * Declares no members of its own, so it adds no behavior beyond the interface.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhoz;

public final class NoOpAdsListener implements zzhoz {
}
