package unnamed

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import io.reactivex.rxjava3.core.Single

/** Holds the billing repository of the purchase screens. */
class CheckAlreadyPurchasedUseCase(val billingRepository: BillingRepository) {
    /** Whether the store lists the product among the owned in-app or subscription purchases. */
    operator fun invoke(product: ProductDetails): Single<Boolean> = Single.create { emitter ->
        val client = billingRepository.billingClient
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build()) { inappResult, inapp ->
            if (inappResult.responseCode != 0) {
                emitter.onError(RuntimeException("Query INAPP failed: " + inappResult.debugMessage))
                return@queryPurchasesAsync
            }
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build()) { subsResult, subs ->
                if (subsResult.responseCode != 0) emitter.onError(RuntimeException("Query SUBS failed: " + subsResult.debugMessage))
                else emitter.onSuccess((inapp + subs).any { product.productId in it.products })
            }
        }
    }
}
