/*
 * On subscribe, calls BillingRepository.invokeProcessConsume with the purchase token and
 * repository captured at construction and the subscriber's consumer; the token is passed through
 * unchanged.
 */
package app.repository;

import reactive.EmailErrorConsumer;
import reactive.ErrorCallback;

public final class ProductPurchaseCallback implements ErrorCallback {

    public final String token;
    public final BillingRepository helper;

    public ProductPurchaseCallback(String token, BillingRepository helper) {
        this.token = token;
        this.helper = helper;
    }

    @Override
    public final void subscribe(EmailErrorConsumer target) {
        BillingRepository.invokeProcessConsume(token, helper, target);
    }
}
