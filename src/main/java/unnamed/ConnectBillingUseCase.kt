/*
 * Wraps the billing client's connection in an RxJava Completable: a client that is already ready
 * completes at once, otherwise the connection starts and its setup result completes it or fails
 * it.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import io.reactivex.rxjava3.core.Completable

/** Connects the billing client of the purchase screens; completes once it is ready, fails with the store's message otherwise. */
class ConnectBillingUseCase(val billingRepository: BillingRepository) {

    operator fun invoke(): Completable = Completable.create { emitter ->
        val client = billingRepository.billingClient
        // Skipping startConnection on a ready client means that subscribing again makes no second
        // connection.
        if (client.isReady) {
            emitter.onComplete()
            return@create
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onComplete()
                else emitter.tryOnError(IllegalStateException(result.debugMessage))
            }

            override fun onBillingServiceDisconnected() {
                // tryOnError, unlike onError, drops a disconnect that comes after the Completable
                // has already completed or failed.
                emitter.tryOnError(IllegalStateException("Billing service disconnected"))
            }
        })
    }
}
