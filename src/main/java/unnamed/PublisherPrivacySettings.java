/*
 * Immutable value holder for a publisher's privacy signals: GDPR consent string and applicability,
 * consent, COPPA, a CCPA string, a GPP string with its ids, and a non-personalized flag. Any field
 * may be null. equals, hashCode and toString cover all eight fields, so instances with the same
 * values compare equal. copy$default builds a changed copy, with a bit mask choosing which fields
 * keep their old values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PublisherPrivacySettings {
    public final String ccpa;
    public final Boolean coppa;
    public final Boolean consentGranted;
    public final String gdprConsentString;
    public final List gppIds;
    public final String gppString;
    public final Boolean nonPersonalized;
    public final Boolean subjectToGdpr;

    /**
     * The argument order differs from the field declaration order. copy$default, equals, hashCode
     * and toString all follow this argument order.
     */
    public PublisherPrivacySettings(
            String gdprConsentString,
            Boolean subjectToGdpr,
            Boolean consentGranted,
            Boolean coppa,
            String ccpa,
            String gppString,
            List gppIds,
            Boolean nonPersonalized) {
        this.gdprConsentString = gdprConsentString;
        this.subjectToGdpr = subjectToGdpr;
        this.consentGranted = consentGranted;
        this.coppa = coppa;
        this.ccpa = ccpa;
        this.gppString = gppString;
        // The list is stored by reference, so later changes to the caller's list also change this
        // object's equals and hashCode.
        this.gppIds = gppIds;
        this.nonPersonalized = nonPersonalized;
    }

    /**
     * A set bit keeps the old field and a clear bit takes the passed argument. The bits run from 1
     * for gdprConsentString up to 128 for nonPersonalized, in argument order. For example, flags
     * 254 keep everything except gdprConsentString, which takes the passed value.
     */
    public static PublisherPrivacySettings copy$default(
            PublisherPrivacySettings settings,
            String gdprConsentString,
            Boolean subjectToGdpr,
            Boolean consentGranted,
            Boolean coppa,
            String ccpa,
            String gppString,
            List gppIds,
            Boolean nonPersonalized,
            int flags) {
        String gdprConsentString2 = (flags & 1) != 0 ? settings.gdprConsentString : gdprConsentString;
        Boolean subjectToGdpr2 = (flags & 2) != 0 ? settings.subjectToGdpr : subjectToGdpr;
        Boolean consentGranted2 = (flags & 4) != 0 ? settings.consentGranted : consentGranted;
        Boolean coppa2 = (flags & 8) != 0 ? settings.coppa : coppa;
        String ccpa2 = (flags & 16) != 0 ? settings.ccpa : ccpa;
        String gppString2 = (flags & 32) != 0 ? settings.gppString : gppString;
        List gppIds2 = (flags & 64) != 0 ? settings.gppIds : gppIds;
        Boolean nonPersonalized2 = (flags & 128) != 0 ? settings.nonPersonalized : nonPersonalized;
        return new PublisherPrivacySettings(gdprConsentString2, subjectToGdpr2, consentGranted2, coppa2, ccpa2, gppString2, gppIds2, nonPersonalized2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublisherPrivacySettings)) {
            return false;
        }
        PublisherPrivacySettings settings = (PublisherPrivacySettings) other;
        // areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(gdprConsentString, settings.gdprConsentString)) {
            return false;
        }
        if (!Intrinsics.areEqual(subjectToGdpr, settings.subjectToGdpr)) {
            return false;
        }
        if (!Intrinsics.areEqual(consentGranted, settings.consentGranted)) {
            return false;
        }
        if (!Intrinsics.areEqual(coppa, settings.coppa)) {
            return false;
        }
        if (!Intrinsics.areEqual(ccpa, settings.ccpa)) {
            return false;
        }
        if (!Intrinsics.areEqual(gppString, settings.gppString)) {
            return false;
        }
        if (!Intrinsics.areEqual(gppIds, settings.gppIds)) {
            return false;
        }
        return Intrinsics.areEqual(nonPersonalized, settings.nonPersonalized);
    }

    @Override
    public int hashCode() {
        String str = gdprConsentString;
        // Each field's hash is added and the total multiplied by 31, with null counting as 0 and
        // the last field added without the multiply. All fields null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = subjectToGdpr;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = consentGranted;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = coppa;
        int hashCode4 = (hashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str2 = ccpa;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = gppString;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List list = gppIds;
        int hashCode7 = (hashCode6 + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool4 = nonPersonalized;
        return hashCode7 + (bool4 != null ? bool4.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are printed in argument order, with null values shown as "null".
        return "PublisherPrivacySettings(gdprConsentString=" + gdprConsentString + ", subjectToGdpr=" + subjectToGdpr + ", consentGranted=" + consentGranted + ", coppa=" + coppa + ", ccpa=" + ccpa + ", gppString=" + gppString + ", gppIds=" + gppIds + ", nonPersonalized=" + nonPersonalized + ")";
    }
}
