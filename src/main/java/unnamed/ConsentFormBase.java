/*
 * Abstract subclass of the consent SDK's zzdh that declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdh;

public abstract class ConsentFormBase extends zzdh {
}
