/*
 * Turns the load, show and expiry callbacks of single ad forms into events for one AdElement. A
 * load success or load failure removes the form from the element's loadingForms. Failure and
 * expiry then go through onAdFormDone, which removes the form from activeForms and reports
 * onCompleted once that set is empty. Only the first load reaches the subclass's onAdFormReady.
 * The element's listener is called only while its config is enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdElementListener {

   public final AdElement element;
   /**
    * Set by the first onAdFormLoaded call and never reset here, so later loads are ignored.
    */
   public final AtomicBoolean loaded = new AtomicBoolean(false);

   public AdElementListener(AdElement element) {
      this.element = element;
   }

   public abstract void onAdFormReady(AdForm adForm);

   public void onAdFormFailToLoad(AdForm adForm, AdFailure error) {
      Intrinsics.checkNotNullParameter(adForm, "adForm");
      Intrinsics.checkNotNullParameter(error, "error");
      AdLog.write(this.element.logger, "AdElement (" + adForm + ") - onAdFormFailToLoad - " + error, true);
      this.element.loadingForms.remove(adForm);
      // A form whose failureReportable flag is clear still counts as done below, but its failure
      // never reaches the listener.
      if (adForm.failureReportable.get()) {
         if (this.element.config.isEnabled()) {
            this.element.listener.onFailed(this.element, error);
         }
      }

      this.onAdFormDone(adForm);
   }

   public final void onAdFormLoaded(AdForm adForm) {
      Intrinsics.checkNotNullParameter(adForm, "adForm");
      // A losing call returns before logging or removing the form from loadingForms.
      if (!loaded.compareAndSet(false, true)) {
         return;
      }

      AdLog.write(this.element.logger, "AdElement (" + adForm + ") - onAdFormLoaded", false);
      this.element.loadingForms.remove(adForm);
      this.onAdFormReady(adForm);
   }

   public void onAdFormShown(AdForm adForm) {
      AdLog.write(this.element.logger, "AdElement (" + adForm + ") - onAdFormShown", false);
   }

   public final void onAdFormFailToShow(AdForm adForm, AdFailure error) {
      AdLog.write(this.element.logger, "AdElement (" + adForm + ") - onAdFormFailToShow - " + error, true);
   }

   public void onAdFormExpired(AdForm adForm, AdFailure error) {
      AdLog.write(this.element.logger, "AdElement (" + adForm + ") - onAdFormExpired - " + error, true);
      this.onAdFormDone(adForm);
   }

   public final void onAdFormDone(AdForm adForm) {
      Intrinsics.checkNotNullParameter(adForm, "adForm");
      this.element.activeForms.remove(adForm);
      // Fires on every call that leaves activeForms empty, including a repeat call for a form
      // already removed.
      if (this.element.activeForms.isEmpty()) {
         if (this.element.config.isEnabled()) {
            this.element.listener.onCompleted(this.element);
         }
      }
   }
}
