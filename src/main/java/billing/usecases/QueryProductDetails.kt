/*
 * Looks up store product details for several product ids of one product type by forwarding both to
 * the repository, and emits the ProductDetails found as one list.
 */
package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable

class QueryProductDetails @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<QueryProductDetails.QueryProductDetailsParams, Observable<List<ProductDetails>>>() {

    /**
     * productIds and type are passed on unchanged. An empty productIds list is not checked here
     * and reaches the repository as is; only a null params object is rejected.
     */
    data class QueryProductDetailsParams(val productIds: List<String>, val type: String)

    override fun execute(params: QueryProductDetailsParams?): Observable<List<ProductDetails>> {
        /**
         * Null params yields a failed Observable with code -1 instead of querying.
         */
        return if (null == params) Observable.error(ApiException2(-1, "Params input not null")) else
            billingRepository.queryProductDetails(params.productIds, params.type)
    }
}
