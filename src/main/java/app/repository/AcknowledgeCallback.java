/*
 * Adapts an acknowledge listener to BillingRepository.handleAcknowledged. Each time onResponse
 * fires, it passes the consumer given at construction together with the billing result and
 * response, unchanged.
 */
package app.repository;

import billing.AcknowledgeListener;
import reactive.EmailErrorConsumer;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeCallback implements AcknowledgeListener {

    public final EmailErrorConsumer target;

    public AcknowledgeCallback(EmailErrorConsumer target) {
        this.target = target;
    }

    @Override
    public final void onResponse(BillingResult billingResult, com.android.billingclient.api.h_2 response) {
        BillingRepository.handleAcknowledged(target, billingResult, response);
    }
}
