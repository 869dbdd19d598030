/*
 * Exposes the repository's purchase lookup as an injectable use case that emits Purchase objects.
 */
package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class GetPurchase @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<GetPurchase.GetPurchaseParams, Observable<Purchase>>() {

    data class GetPurchaseParams(val token: String)

    /**
     * Params, including token, are never read and may be null; every call delegates to
     * getPurchase() with no argument.
     */
    override fun execute(params: GetPurchaseParams?): Observable<Purchase> {

        return billingRepository.getPurchase()

    }
}
