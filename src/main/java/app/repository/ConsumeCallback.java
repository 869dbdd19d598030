/*
 * Forwards each consume response, the billing result and purchase token, to
 * BillingRepository.handleConsume along with the consumer captured at construction, so the result
 * reaches that subscriber.
 */
package app.repository;

import billing.ConsumeListener;
import reactive.EmailErrorConsumer;
import com.android.billingclient.api.BillingResult;

public final class ConsumeCallback implements ConsumeListener {

    public final EmailErrorConsumer target;

    public ConsumeCallback(EmailErrorConsumer target) {
        this.target = target;
    }

    @Override
    public final void onResponse(BillingResult billingResult, String purchaseToken) {
        BillingRepository.handleConsume(target, billingResult, purchaseToken);
    }
}
