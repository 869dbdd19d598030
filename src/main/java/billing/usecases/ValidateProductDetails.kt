package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import errors.ApiException2
import xb.p_2

class ValidateProductDetails @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<ValidateProductDetails.ValidateProductDetailsParams, p_2<Boolean>>() {

    data class ValidateProductDetailsParams(val productDetails: ProductDetails)

    override fun execute(params: ValidateProductDetailsParams?): p_2<Boolean> {
        /**
         * Null params short-circuits to a failed p_2 with code -1, so the repository is only asked
         * to validate non-null ProductDetails.
         */
        return if (null == params) p_2.u(ApiException2(-1, "Params input not null")) else
            billingRepository.validateProductDetails(params.productDetails)
    }
}
