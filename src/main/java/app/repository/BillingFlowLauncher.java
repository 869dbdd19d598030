/*
 * Defers BillingRepository.launchBillingFlow until subscribe. The product details, repository and
 * activity are captured when the object is built, and each subscribe call forwards them with that
 * subscriber's consumer, so one instance can start the flow more than once.
 */
package app.repository;

import android.app.Activity;

import reactive.EmailErrorConsumer;
import reactive.ErrorCallback;
import com.android.billingclient.api.ProductDetails;

public final class BillingFlowLauncher implements ErrorCallback {

    public final ProductDetails params;
    public final BillingRepository helper;
    public final Activity activity;

    public BillingFlowLauncher(ProductDetails params, BillingRepository helper, Activity activity) {
        this.params = params;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void subscribe(EmailErrorConsumer target) {
        BillingRepository.launchBillingFlow(params, helper, activity, target);
    }
}
