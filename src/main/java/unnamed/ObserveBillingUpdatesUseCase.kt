package unnamed

import com.android.billingclient.api.BillingResult
import io.reactivex.rxjava3.core.Observable

/** Every billing result the store reports to the billing client's listener (cancels and failures too). */
class ObserveBillingUpdatesUseCase(val billingRepository: BillingRepository) {

    operator fun invoke(): Observable<BillingResult> = billingRepository.purchaseResults
}
