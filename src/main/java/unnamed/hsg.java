/*
 * Final subclass of zzef from Google Play services that adds no members.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzef;

public final class hsg extends zzef {
}
