/*
 * Enumerates five consent categories ending in NONE; the constants carry no data.
 */
package unnamed;

public enum ConsentType {
   COPPA,
   NON_PERSONALIZED,
   GDPR_NO_CONSENT,
   CCPA_OPT_OUT,
   NONE;

   private ConsentType() {
   }
}
