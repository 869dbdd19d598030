/*
 * Asks the repository to reconnect billing and emits the BillingResult it reports, through an
 * injectable use case.
 */
package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import com.android.billingclient.api.BillingResult

class ReconnectBilling @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<ReconnectBilling.ReconnectBillingParams, Observable<BillingResult>>() {

    data class ReconnectBillingParams(val token: String)

    /**
     * Params are ignored, so null is allowed and the token never reaches the repository.
     */
    override fun execute(params: ReconnectBillingParams?): Observable<BillingResult> {

        return billingRepository.reconnectBilling()

    }
}
