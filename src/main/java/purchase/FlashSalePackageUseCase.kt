/*
 * Exposes the repository's flash-sale package call as a use case; a null Params gives an error
 * Observable with code -1, otherwise flashSalePackage() is returned unchanged.
 */
package purchase

import repository.PurchaseRepository
import api.response.BaseResponse
import app.payment.TransactionEntity
import app.dalmezo.UseCase
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable

class FlashSalePackageUseCase @Inject constructor(
    private val purchasePackageRepository: PurchaseRepository
) :
    UseCase<FlashSalePackageUseCase.Params, Observable<BaseResponse<TransactionEntity>>>() {
    override fun execute(params: Params?): Observable<BaseResponse<TransactionEntity>> {
        // The error is emitted on subscription rather than thrown, so callers handle it in
        // onError.
        params ?: return Observable.error(
            ApiException2(-1, "Params input not null")
        )
        return purchasePackageRepository.flashSalePackage()
    }

    data class Params(val flashSale: Boolean?)
}
