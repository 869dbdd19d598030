package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import xb.p_2

class GetPurchase @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<GetPurchase.GetPurchaseParams, p_2<Purchase>>() {

    data class GetPurchaseParams(val token: String)

    /**
     * Params are ignored; the repository decides which purchase is returned, and a null argument
     * is accepted.
     */
    override fun execute(params: GetPurchaseParams?): p_2<Purchase> {

        return billingRepository.getPurchase()

    }
}
