package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import errors.ApiException2
import xb.p_2

class QueryProductDetails @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<QueryProductDetails.QueryProductDetailsParams, p_2<List<ProductDetails>>>() {

    /**
     * productIds and type are forwarded unchanged; an empty list is passed through as-is.
     */
    data class QueryProductDetailsParams(val productIds: List<String>, val type: String)

    override fun execute(params: QueryProductDetailsParams?): p_2<List<ProductDetails>> {
        /**
         * Null params yields a failed p_2 with code -1 instead of querying.
         */
        return if (null == params) p_2.u(ApiException2(-1, "Params input not null")) else
            billingRepository.queryProductDetails(params.productIds, params.type)
    }
}
