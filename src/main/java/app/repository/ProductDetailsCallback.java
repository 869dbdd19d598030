/*
 * Receives a product-details list response and passes it to BillingRepository.handleProductDetails
 * together with three values captured at construction: the purchases list, the product details and
 * the consumer. Both lists are raw List types, so nothing here constrains their element types.
 */
package app.repository;

import billing.ListResponseListener;
import reactive.EmailErrorConsumer;

import java.util.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsCallback implements ListResponseListener {

    public final List purchases;
    public final ProductDetails params;
    public final EmailErrorConsumer target;

    public ProductDetailsCallback(List purchases, ProductDetails params, EmailErrorConsumer target) {
        this.purchases = purchases;
        this.params = params;
        this.target = target;
    }

    @Override
    public final void onResponse(BillingResult billingResult, List list) {
        BillingRepository.handleProductDetails(purchases, params, target, billingResult, list);
    }
}
