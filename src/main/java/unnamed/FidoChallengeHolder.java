/*
 * Final subclass of zzdj that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdj;

public final class FidoChallengeHolder extends zzdj {
}
