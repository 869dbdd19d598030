package app.repository;

import billing.ListResponseListener;
import reactive.EmailErrorConsumer;

import java.util.List;

/**
 * Keeps both the earlier purchases and the flow params so the product details response can be
 * handled without any extra lookup.
 */
public final class ProductDetailsCallback implements ListResponseListener {

    public final List purchases;
    public final com.android.billingclient.api.f_2 params;
    public final EmailErrorConsumer target;

    public ProductDetailsCallback(List purchases, com.android.billingclient.api.f_2 params, EmailErrorConsumer target) {
        this.purchases = purchases;
        this.params = params;
        this.target = target;
    }

    @Override
    public final void onResponse(com.android.billingclient.api.d_2 billingResult, List list) {
        BillingRepository.handleProductDetails(purchases, params, target, billingResult, list);
    }
}
