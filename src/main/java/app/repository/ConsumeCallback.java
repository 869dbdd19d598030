package app.repository;

import billing.ConsumeListener;
import reactive.EmailErrorConsumer;

/**
 * Forwards a consume result and its purchase token to the static handler together with the
 * captured consumer.
 */
public final class ConsumeCallback implements ConsumeListener {

    public final EmailErrorConsumer target;

    public ConsumeCallback(EmailErrorConsumer target) {
        this.target = target;
    }

    @Override
    public final void onResponse(com.android.billingclient.api.d_2 billingResult, String purchaseToken) {
        BillingRepository.handleConsume(target, billingResult, purchaseToken);
    }
}
