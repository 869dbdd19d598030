package repository

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Play Billing calls of the billing use cases: connection state, product details, the purchase
 * flow, and acknowledging or consuming a purchase token.
 */
interface BillingRepository {
    fun isBillingReady(): Observable<Boolean>
    fun reconnectBilling(): Observable<BillingResult>
    fun queryProductDetails(productIds: List<String>, type: String): Observable<List<ProductDetails>>
    fun validateProductDetails(productDetails: ProductDetails): Observable<Boolean>
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails): Observable<BillingResult>
    fun getPurchase(): Observable<Purchase>
    fun queryPurchases(): Observable<List<Purchase>>
    fun acknowledgePurchase(purchaseToken: String): Observable<Completable>
    fun consumePurchase(purchaseToken: String): Observable<Completable>
}
