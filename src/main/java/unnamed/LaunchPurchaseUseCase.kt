package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/** Holds the billing repository of the purchase screens. */
class LaunchPurchaseUseCase(val billingRepository: BillingRepository) {
    /** Opens the store's purchase sheet for the product (a subscription with its base offer); the result of the launch. */
    operator fun invoke(activity: Activity, product: ProductDetails): BillingResult {
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        if (product.productType == "subs") ProductDetailsExtKt.getBaseSubscriptionOffer(product)?.let { params.setOfferToken(it.offerToken) }
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        return billingRepository.billingClient.launchBillingFlow(activity, flow)
    }
}
