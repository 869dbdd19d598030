package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import javax.inject.Inject
import errors.ApiException2
import xb.b_2
import xb.p_2

class AcknowledgePurchase @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<AcknowledgePurchase.AcknowledgePurchaseParams, p_2<b_2>>() {

    data class AcknowledgePurchaseParams(val purchaseToken: String)

    override fun execute(params: AcknowledgePurchaseParams?): p_2<b_2> {
        /**
         * Acknowledging requires params; a null value returns a failed p_2 (code -1) without
         * calling the repository.
         */
        return if (null == params) p_2.u(ApiException2(-1, "Params input not null")) else
            billingRepository.acknowledgePurchase(params.purchaseToken)
    }
}
