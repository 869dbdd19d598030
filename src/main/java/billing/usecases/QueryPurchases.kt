/*
 * Fetches the current purchases from the repository as one list through an injectable use case.
 */
package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class QueryPurchases @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<QueryPurchases.QueryPurchasesParams, Observable<List<Purchase>>>() {

    data class QueryPurchasesParams(val type: String)

    /**
     * The type field is never read, so every call, even with null params, asks the repository for
     * purchases without passing a type.
     */
    override fun execute(params: QueryPurchasesParams?): Observable<List<Purchase>> {
        return billingRepository.queryPurchases()
    }
}
