package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ConsumePurchase @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<ConsumePurchase.ConsumePurchaseParams, Observable<Completable>>() {

    data class ConsumePurchaseParams(val purchaseToken: String)

    override fun execute(params: ConsumePurchaseParams?): Observable<Completable> {
        /**
         * A null params never reaches the repository; it yields a failed Observable wrapping
         * ApiException2 with code -1 instead of throwing.
         */
        return if (null == params) Observable.error(ApiException2(-1, "Params input not null")) else
            billingRepository.consumePurchase(params.purchaseToken)
    }
}
