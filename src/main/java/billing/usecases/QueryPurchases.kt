package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import xb.p_2

class QueryPurchases @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<QueryPurchases.QueryPurchasesParams, p_2<List<Purchase>>>() {

    data class QueryPurchasesParams(val type: String)

    /**
     * The type field is never forwarded; the repository query takes no arguments, so null params
     * is accepted.
     */
    override fun execute(params: QueryPurchasesParams?): p_2<List<Purchase>> {
        return billingRepository.queryPurchases()
    }
}
