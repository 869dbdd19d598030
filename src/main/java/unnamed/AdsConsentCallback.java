/*
 * Receives the result of a UMP consent-info update and logs it with the consent status, whether a
 * form is available and whether ads may be requested. It then runs the shared onDone task in both
 * the success and the failure case, so later work goes on even when the update fails.
 */
package unnamed;

import timber.log.Timber;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Implement cả 2 listener — user-consent flow của AdMob UMP gọi 1 trong 2 ⚖️.
 *
 * [onDone] run DÙ success hay failure 🏁.
 */
public final class AdsConsentCallback implements
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

  public final HostTaskRunner onDone;

  public AdsConsentCallback(HostTaskRunner onDone) {
    this.onDone = onDone;
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    Timber.Forest logger = Timber.Forest;
    // Timber's tag applies only to the next log call, so it is set right before each message.
    logger.tag("AdsGate");
    logger.i(
        "consent update OK → status=%d, formAvailable=%b, canRequestAds=%b",
        AdsConsentGate.getConsentStatus(), AdsConsentGate.isConsentFormAvailable(),
        AdsConsentGate.canRequestAds());
    onDone.run();
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
    Timber.Forest logger = Timber.Forest;
    logger.tag("AdsGate");
    logger.w(
        "consent update FAIL (%d) %s → dung trang thai da luu, canRequestAds=%b",
        formError.getErrorCode(), formError.getMessage(),
        AdsConsentGate.canRequestAds());
    onDone.run();
  }
}
