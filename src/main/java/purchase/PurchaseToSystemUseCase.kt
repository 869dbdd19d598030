/*
 * Forwards a system purchase, described by sku, country, event and src, to the repository and
 * returns its QR transaction stream; null Params become an error Observable with code -1.
 */
package purchase

import repository.PurchaseRepository
import api.response.BaseResponse
import app.payment.TransactionQrEntity
import app.dalmezo.UseCase
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable

class PurchaseToSystemUseCase @Inject constructor(private val purchasePackageRepository: PurchaseRepository) :
    UseCase<PurchaseToSystemUseCase.Params, Observable<BaseResponse<TransactionQrEntity>>>() {
    override fun execute(params: Params?): Observable<BaseResponse<TransactionQrEntity>> {
        params ?: return Observable.error(ApiException2(-1, "Params input not null"))
        // Arguments go in the positional order sku, country, event, src; each may be null and is
        // passed on unchecked.
        return purchasePackageRepository.purchaseToSystem(params.sku, params?.country, params?.event, params.src)
    }

    data class Params(
        val sku: String?,
        val country: String?,
        val event: String?,
        val src: String?

    )
}
