/*
 * Defers BillingRepository.invokeConsumePurchase until subscribe, then calls it with the stored
 * sku, the stored repository and the consumer of whoever subscribed; nothing runs at construction.
 */
package app.repository;

import reactive.EmailErrorConsumer;
import reactive.ErrorCallback;

public final class ProductPurchaseFlowCallback implements ErrorCallback {

    public final String sku;
    public final BillingRepository helper;

    public ProductPurchaseFlowCallback(String sku, BillingRepository helper) {
        this.sku = sku;
        this.helper = helper;
    }

    @Override
    public final void subscribe(EmailErrorConsumer target) {
        BillingRepository.invokeConsumePurchase(sku, helper, target);
    }
}
