package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import javax.inject.Inject
import xb.p_2

class IsBillingReady @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<IsBillingReady.IsBillingReadyParams, p_2<Boolean>>() {

    data class IsBillingReadyParams(val token: String)

    /**
     * Params are ignored entirely, so null is accepted and the token field never affects the
     * readiness result.
     */
    override fun execute(params: IsBillingReadyParams?): p_2<Boolean> {

        return billingRepository.isBillingReady()

    }
}
