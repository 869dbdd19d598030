/*
 * Copies consent data into an ad request Bundle when the ads library calls zza. The consent string
 * and the fc consent value are always written. The IAB consent bundle is nested only when it was
 * provided.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzfdt;

public final class ConsentBundleWriter implements zzfdt {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void zza(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        Bundle bundle2 = this.iabConsentInfo;
        if (bundle2 != null) {
            bundle.putBundle("iab_consent_info", bundle2);
        }
    }

}
