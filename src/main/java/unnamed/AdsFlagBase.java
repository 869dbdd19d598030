/*
 * Abstract subtype of zzp that declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.common.zzp;

public abstract class AdsFlagBase extends zzp {
}
