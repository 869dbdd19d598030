/*
 * Bridges a list response listener to BillingRepository.handleQueryPurchases: each onResponse
 * passes the consumer and repository stored at construction, then the billing result and raw
 * purchases list from the response, in that argument order.
 */
package app.repository;

import billing.ListResponseListener;
import reactive.EmailErrorConsumer;

import java.util.List;
import com.android.billingclient.api.BillingResult;

public final class PurchaseHistoryCallback implements ListResponseListener {

    public final EmailErrorConsumer target;
    public final BillingRepository helper;

    public PurchaseHistoryCallback(EmailErrorConsumer target, BillingRepository helper) {
        this.target = target;
        this.helper = helper;
    }

    @Override
    public final void onResponse(BillingResult billingResult, List purchases) {
        BillingRepository.handleQueryPurchases(target, helper, billingResult, purchases);
    }
}
