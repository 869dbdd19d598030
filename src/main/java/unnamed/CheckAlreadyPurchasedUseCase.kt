package unnamed

import com.android.billingclient.api.ProductDetails
import io.reactivex.rxjava3.core.Single

/** Holds the billing repository of the purchase screens. */
class CheckAlreadyPurchasedUseCase(val billingRepository: BillingRepository) {
    /** Whether the store lists the product among the owned in-app or subscription purchases. */
    operator fun invoke(product: ProductDetails): Single<Boolean> =
        billingRepository.queryOwnedPurchases().map { owned -> owned.any { product.productId in it.products } }
}
