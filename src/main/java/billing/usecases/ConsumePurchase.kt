package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import javax.inject.Inject
import errors.ApiException2
import xb.b_2
import xb.p_2

class ConsumePurchase @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<ConsumePurchase.ConsumePurchaseParams, p_2<b_2>>() {

    data class ConsumePurchaseParams(val purchaseToken: String)

    override fun execute(params: ConsumePurchaseParams?): p_2<b_2> {
        /**
         * A null params never reaches the repository; it yields a failed p_2 wrapping
         * ApiException2 with code -1 instead of throwing.
         */
        return if (null == params) p_2.u(ApiException2(-1, "Params input not null")) else
            billingRepository.consumePurchase(params.purchaseToken)
    }
}
