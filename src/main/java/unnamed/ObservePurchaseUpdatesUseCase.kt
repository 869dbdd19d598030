package unnamed

import com.android.billingclient.api.Purchase
import io.reactivex.rxjava3.core.Observable

/** The purchases the store reports to the billing client's listener. */
class ObservePurchaseUpdatesUseCase(val billingRepository: BillingRepository) {

    operator fun invoke(): Observable<Purchase> = billingRepository.purchaseUpdates
}
