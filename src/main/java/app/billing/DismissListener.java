/*
 * Dismiss callback for the review video dialog that calls PaywallFragment.trackPaywallViewStatic
 * with the held fragment whenever onDismiss fires.
 */
package app.billing;

import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragment;

public final class DismissListener implements KOLReviewVideoDialogFragment.DismissListener {
   public final PaywallFragment owner;

   public DismissListener(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss() {
      PaywallFragment.trackPaywallViewStatic(this.owner);
   }
}
