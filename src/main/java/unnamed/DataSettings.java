/*
 * Immutable bundle of an SDK key, a privacy restriction mode, publisher and platform privacy
 * settings, a vendor list, regulation settings, data restrictions and extras, compared and hashed
 * by value over all eight fields. The constructor validates the mode as an int enum and requires
 * non-null publisher settings before storing anything. The other fields are stored exactly as
 * given.
 */
package unnamed;

import io.bidmachine.DataRestrictionsImpl;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataSettings {
   public final String sdkKey;
   public final int privacyRestrictionMode;
   public final PublisherPrivacySettings publisherPrivacySettings;
   public final PlatformPrivacySettings consentData;
   public final List vendors;
   public final RegulationSettings regulation;
   public final DataRestrictionsImpl dataRestrictions;
   public final ExtraSettings extras;

   public DataSettings(String sdkKey, int privacyRestrictionMode, PublisherPrivacySettings publisherPrivacySettings,
         PlatformPrivacySettings consentData, List vendors, RegulationSettings regulation,
         DataRestrictionsImpl dataRestrictions, ExtraSettings extras) {
      // The mode check runs first, so an invalid mode fails before the null check on publisher
      // settings and before any field is set.
      EnumChecks.checkIntEnum(privacyRestrictionMode, "privacyRestrictionMode");
      Intrinsics.checkNotNullParameter(publisherPrivacySettings, "publisherPrivacySettings");
      this.sdkKey = sdkKey;
      this.privacyRestrictionMode = privacyRestrictionMode;
      this.publisherPrivacySettings = publisherPrivacySettings;
      this.consentData = consentData;
      this.vendors = vendors;
      this.regulation = regulation;
      this.dataRestrictions = dataRestrictions;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof DataSettings) {
            DataSettings settings = (DataSettings)other;
            // Fields are compared in declaration order. Only publisher settings go through the
            // null-tolerant Intrinsics.areEqual; the rest call equals on this object's own field.
            if (!this.sdkKey.equals(settings.sdkKey) || this.privacyRestrictionMode != settings.privacyRestrictionMode || !Intrinsics.areEqual(this.publisherPrivacySettings, settings.publisherPrivacySettings) || !this.consentData.equals(settings.consentData) || !this.vendors.equals(settings.vendors) || !this.regulation.equals(settings.regulation) || !this.dataRestrictions.equals(settings.dataRestrictions) || !this.extras.equals(settings.extras)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over the fields in declaration order, with two exceptions: the mode
      // contributes through StringUtils.hashOfEnum rather than its raw int, and the vendors list
      // is folded in by HashHelpers.mix, which takes the running value and 31, instead of a plain
      // hashCode.
      return ((HashHelpers.mix((((this.sdkKey.hashCode() * 31 + StringUtils.hashOfEnum(this.privacyRestrictionMode)) * 31
               + this.publisherPrivacySettings.hashCode()) * 31 + this.consentData.hashCode()) * 31, 31, this.vendors)
            + this.regulation.hashCode()) * 31 + this.dataRestrictions.hashCode()) * 31 + this.extras.hashCode();
   }
}
