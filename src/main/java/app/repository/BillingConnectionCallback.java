package app.repository;

import reactive.EmailErrorConsumer;
import reactive.ErrorCallback;

/**
 * Defers billing setup handling until subscription, passing the flow params through to the static
 * handler.
 */
public final class BillingConnectionCallback implements ErrorCallback {

    public final BillingRepository helper;
    public final com.android.billingclient.api.f_2 params;

    public BillingConnectionCallback(BillingRepository helper, com.android.billingclient.api.f_2 params) {
        this.helper = helper;
        this.params = params;
    }

    @Override
    public final void subscribe(EmailErrorConsumer target) {
        BillingRepository.handleBillingSetup(helper, params, target);
    }
}
