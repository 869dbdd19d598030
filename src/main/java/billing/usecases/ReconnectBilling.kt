package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import com.android.billingclient.api.d_2
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class ReconnectBilling @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<ReconnectBilling.ReconnectBillingParams, Observable<d_2>>() {

    data class ReconnectBillingParams(val token: String)

    /**
     * Params, including the token, are never read, so callers may pass null and reconnection still
     * proceeds.
     */
    override fun execute(params: ReconnectBillingParams?): Observable<d_2> {

        return billingRepository.reconnectBilling()

    }
}
