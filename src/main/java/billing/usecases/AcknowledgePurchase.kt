/*
 * Wraps the repository's purchase acknowledgement as an injectable use case that passes the
 * caller's purchase token through unchanged.
 */
package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class AcknowledgePurchase @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<AcknowledgePurchase.AcknowledgePurchaseParams, Observable<Completable>>() {

    data class AcknowledgePurchaseParams(val purchaseToken: String)

    /**
     * The result nests a Completable inside an Observable, so the caller receives the
     * acknowledgement as an item emitted by the Observable rather than as the Observable's own
     * completion.
     */
    override fun execute(params: AcknowledgePurchaseParams?): Observable<Completable> {
        /**
         * Acknowledging requires params; a null value returns a failed Observable (code -1) without
         * calling the repository.
         */
        return if (null == params) Observable.error(ApiException2(-1, "Params input not null")) else
            billingRepository.acknowledgePurchase(params.purchaseToken)
    }
}
