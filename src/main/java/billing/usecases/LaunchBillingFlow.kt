/*
 * Starts the purchase flow for one product by handing an Activity and that product's
 * ProductDetails to the repository, then emits the BillingResult the repository reports.
 */
package billing.usecases

import android.app.Activity
import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable
import com.android.billingclient.api.BillingResult

class LaunchBillingFlow @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<LaunchBillingFlow.LaunchBillingFlowParams, Observable<BillingResult>>() {

    /**
     * The ProductDetails type is the same one QueryProductDetails emits, so its results can be
     * passed here. Both fields go to BillingRepository.launchBillingFlow together, in that order.
     */
    data class LaunchBillingFlowParams(val activity: Activity, val productDetails: ProductDetails)

    override fun execute(params: LaunchBillingFlowParams?): Observable<BillingResult> {
        /**
         * Null params returns a failed Observable with code -1 rather than attempting to launch without
         * an Activity.
         */
        return if (null == params) Observable.error(ApiException2(-1, "Params input not null")) else
            billingRepository.launchBillingFlow(params.activity, params.productDetails)
    }
}
