/*
 * Wraps the billing client's asynchronous product-details query in an RxJava Single: each sku
 * becomes a product entry of the one given type, all are sent in a single request, and the
 * callback resolves the Single.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import io.reactivex.rxjava3.core.Single

/** Looks up the store's product details of the given skus of one product type ("subs" or "inapp"). */
class QueryProductsUseCase(val billingRepository: BillingRepository) {

    operator fun invoke(skuList: List<String>, productType: String): Single<List<ProductDetails>> = Single.create { emitter ->
        val products = skuList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // Any response code other than OK fails the Single with the result's debug message;
        // tryOnError drops it if the subscriber has already disposed.
        billingRepository.billingClient.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onSuccess(details.productDetailsList)
            else emitter.tryOnError(IllegalStateException(result.debugMessage))
        }
    }
}
