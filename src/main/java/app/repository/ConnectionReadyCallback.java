/*
 * On subscribe, hands the captured repository and the subscriber's consumer to
 * BillingRepository.invokeQueryRestoreInAppPurchases; the object holds no other state.
 */
package app.repository;

import reactive.EmailErrorConsumer;
import reactive.ErrorCallback;

public final class ConnectionReadyCallback implements ErrorCallback {

    public final BillingRepository helper;

    public ConnectionReadyCallback(BillingRepository helper) {
        this.helper = helper;
    }

    @Override
    public final void subscribe(EmailErrorConsumer target) {
        BillingRepository.invokeQueryRestoreInAppPurchases(helper, target);
    }
}
