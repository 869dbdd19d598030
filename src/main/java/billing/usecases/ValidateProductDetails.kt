package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable

class ValidateProductDetails @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<ValidateProductDetails.ValidateProductDetailsParams, Observable<Boolean>>() {

    data class ValidateProductDetailsParams(val productDetails: ProductDetails)

    override fun execute(params: ValidateProductDetailsParams?): Observable<Boolean> {
        /**
         * Null params short-circuits to a failed Observable with code -1, so the repository is only asked
         * to validate non-null ProductDetails.
         */
        return if (null == params) Observable.error(ApiException2(-1, "Params input not null")) else
            billingRepository.validateProductDetails(params.productDetails)
    }
}
