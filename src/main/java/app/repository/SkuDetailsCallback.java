/*
 * Forwards a SKU details list response to BillingRepository.handleSkuDetails together with the
 * purchases list and consumer fixed at construction, so the handler receives both the earlier
 * purchases list and the newly returned details.
 */
package app.repository;

import billing.ListResponseListener;
import reactive.EmailErrorConsumer;

import java.util.List;
import com.android.billingclient.api.BillingResult;

public final class SkuDetailsCallback implements ListResponseListener {

    public final List purchases;
    public final EmailErrorConsumer target;

    public SkuDetailsCallback(List purchases, EmailErrorConsumer target) {
        this.purchases = purchases;
        this.target = target;
    }

    @Override
    public final void onResponse(BillingResult billingResult, List skuDetailsList) {
        BillingRepository.handleSkuDetails(purchases, target, billingResult, skuDetailsList);
    }
}
