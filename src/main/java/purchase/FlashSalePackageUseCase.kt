package purchase

import repository.PurchaseRepository
import api.response.BaseResponse
import app.payment.TransactionEntity
import app.dalmezo.UseCase
import javax.inject.Inject
import app.error.ApiException2
import rx.Single2

class FlashSalePackageUseCase @Inject constructor(
    private val purchasePackageRepository: PurchaseRepository
) :
    UseCase<FlashSalePackageUseCase.Params, Single2<BaseResponse<TransactionEntity>>>() {
    override fun execute(params: Params?): Single2<BaseResponse<TransactionEntity>> {
        // A null params fails the Single with code -1 instead of throwing synchronously.
        params ?: return Single2.u(
            ApiException2(-1, "Params input not null")
        )
        // The flashSale flag is not read; only a non-null params is required.
        return purchasePackageRepository.flashSalePackage()
    }

    data class Params(val flashSale: Boolean?)
}
