package purchase

import repository.PurchaseRepository
import api.response.BaseResponse
import app.payment.TransactionEntity
import app.dalmezo.UseCase
import javax.inject.Inject
import app.error.ApiException2
import rx.Single2

class PurchasePackageUseCase @Inject constructor(
    private val purchasePackageRepository: PurchaseRepository
) :
    UseCase<PurchasePackageUseCase.Params, Single2<BaseResponse<TransactionEntity>>>() {
    override fun execute(params: Params?): Single2<BaseResponse<TransactionEntity>> {
        // A null params fails the Single with code -1 instead of throwing synchronously.
        params ?: return Single2.u(
            ApiException2(-1, "Params input not null")
        )
        // The code may be null and is passed through unchanged.
        return purchasePackageRepository.purchasePackage(params.code)
    }

    data class Params(val code: String?)
}
