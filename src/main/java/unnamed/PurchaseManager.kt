package unnamed

import com.android.billingclient.api.Purchase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import purchase.PostBodyUseCase
import repository.BillingRepository
import timber.log.Timber

/**
 * The unsent-purchase sync HostActivity gets injected: Play purchases that are bought but not yet
 * acknowledged go to the server's check (the body PurchaseViewModel.postPurchase sends), and only
 * those the server accepts (code 0) are acknowledged. Nothing here grants premium; the server
 * records the purchase.
 */
class PurchaseManager(
    @JvmField val billingSource: BillingRepository,
    @JvmField val purchaseToSystem: PostBodyUseCase,
) {
    private val disposables = CompositeDisposable()

    init {
        instance = this
    }

    fun recover() {
        disposables.add(
            billingSource.queryPurchases()
                .flatMapIterable { it }
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                .concatMap { purchase ->
                    purchaseToSystem.execute(PostBodyUseCase.Params(body(purchase)))
                        .filter { it.code == 0 }
                        .flatMap { billingSource.acknowledgePurchase(purchase.purchaseToken) }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it, "unsent purchase sync failed") })
        )
    }

    /** Logout or a new account: the running sync stops. */
    fun clear() {
        disposables.clear()
    }

    fun reset() {
        disposables.clear()
    }

    private fun body(purchase: Purchase) = HashMap<String, String>().apply {
        put("deviceType", "ANDROID")
        put("signature", purchase.signature)
        put("purchaseData", purchase.originalJson)
        put("purchaseToken", purchase.purchaseToken)
        put("subscriptionPurchase", purchase.isAutoRenewing.toString())
    }

    companion object {
        @Volatile
        private var instance: PurchaseManager? = null

        /** The one the app graph built (HostActivity's injection); null before that. */
        @JvmStatic
        fun getInstance(): PurchaseManager? = instance
    }
}
