package purchase

import repository.PurchaseRepository
import api.response.BaseResponse
import app.payment.TransactionQr
import app.dalmezo.UseCase
import javax.inject.Inject
import app.error.ApiException2
import rx.Single2

class PurchaseToSystemUseCase @Inject constructor(private val purchasePackageRepository: PurchaseRepository) :
    UseCase<PurchaseToSystemUseCase.Params, Single2<BaseResponse<TransactionQr>>>() {
    override fun execute(params: Params?): Single2<BaseResponse<TransactionQr>> {
        // A null params fails the Single with code -1 instead of throwing synchronously.
        params ?: return Single2.u(ApiException2(-1, "Params input not null"))
        // Every field may be null and is passed through unchanged.
        return purchasePackageRepository.purchaseToSystem(params.sku, params?.country, params?.event, params.src)
    }

    data class Params(
        val sku: String?,
        val country: String?,
        val event: String?,
        val src: String?

    )
}
