package billing.usecases

import android.app.Activity
import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.d_2
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import errors.ApiException2
import xb.p_2

class LaunchBillingFlow @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<LaunchBillingFlow.LaunchBillingFlowParams, p_2<d_2>>() {

    /**
     * The Activity is held only inside this params object and handed straight to the repository,
     * which launches the flow against it.
     */
    data class LaunchBillingFlowParams(val activity: Activity, val productDetails: ProductDetails)

    override fun execute(params: LaunchBillingFlowParams?): p_2<d_2> {
        /**
         * Null params returns a failed p_2 with code -1 rather than attempting to launch without
         * an Activity.
         */
        return if (null == params) p_2.u(ApiException2(-1, "Params input not null")) else
            billingRepository.launchBillingFlow(params.activity, params.productDetails)
    }
}
