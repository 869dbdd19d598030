/*
 * An ErrorCallback that, when subscribed, runs BillingRepository.handleBillingSetup with the
 * repository and product details fixed at construction plus the subscribing consumer; no work
 * happens before subscribe is called.
 */
package app.repository;

import reactive.EmailErrorConsumer;
import reactive.ErrorCallback;
import com.android.billingclient.api.ProductDetails;

public final class BillingConnectionCallback implements ErrorCallback {

    public final BillingRepository helper;
    public final ProductDetails params;

    public BillingConnectionCallback(BillingRepository helper, ProductDetails params) {
        this.helper = helper;
        this.params = params;
    }

    @Override
    public final void subscribe(EmailErrorConsumer target) {
        BillingRepository.handleBillingSetup(helper, params, target);
    }
}
