/*
 * Turns a package code into a purchase request through the repository; a null Params becomes an
 * error Observable with code -1, while a null code inside Params is forwarded as is.
 */
package purchase

import repository.PurchaseRepository
import api.response.BaseResponse
import app.payment.TransactionEntity
import app.dalmezo.UseCase
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable

class PurchasePackageUseCase @Inject constructor(
    private val purchasePackageRepository: PurchaseRepository
) :
    UseCase<PurchasePackageUseCase.Params, Observable<BaseResponse<TransactionEntity>>>() {
    override fun execute(params: Params?): Observable<BaseResponse<TransactionEntity>> {
        params ?: return Observable.error(
            ApiException2(-1, "Params input not null")
        )
        // No timeout or retry is applied here, unlike the post-body path.
        return purchasePackageRepository.purchasePackage(params.code)
    }

    data class Params(val code: String?)
}
