/*
 * Wraps the Play Billing client in RxJava streams: each query or action builds its params, calls
 * the async client method and forwards the callback result to an Observable emitter, treating
 * response code 0 as success. Purchase outcomes arrive separately through onPurchasesUpdated,
 * because this class is the client's listener. That method pushes every raw BillingResult to one
 * subject, read through reconnectBilling, and each returned purchase to another, read through
 * getPurchase, before acknowledging it. Calls that use the client expect a connection, which
 * isBillingReady opens when needed, and owned purchases are gathered by querying in-app products
 * first and subscriptions second.
 */
package app.repository

import android.app.Activity
import android.content.Context
import android.util.Log
import repository.BillingRepository
import com.android.billingclient.api.Purchase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams

class BillingRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BillingRepository, PurchasesUpdatedListener { // Thực thi interface PurchasesUpdatedListener của billing library

    /**
     * This instance is registered as listener, so purchases started through launchBillingFlow
     * report back in onPurchasesUpdated; pending purchases are enabled for one-time products.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * PublishSubjects replay nothing, so a subscriber only sees purchases and results that arrive
     * after it subscribes.
     */
    private val purchaseUpdates = PublishSubject.create<Purchase>()
    private val productDetailsUpdates = PublishSubject.create<BillingResult>()

    /**
     * Emits true at once when already connected; otherwise it opens the connection and emits true
     * on code 0, or an error on setup failure or a later disconnect.
     */
    override fun isBillingReady(): Observable<Boolean> = Observable.create(subscribe@{ emitter ->
        if (billingClient.isReady) {
            emitter.onNext(true)
            return@subscribe
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == 0) emitter.onNext(true)
                else emitter.onError(RuntimeException("Billing setup failed: ${result.debugMessage}"))
            }
            override fun onBillingServiceDisconnected() {
                emitter.onError(RuntimeException("Billing service disconnected"))
            }
        })
    })

    /**
     * Emits no item: the stream completes when the acknowledgement returns code 0 and fails with
     * the debug message otherwise.
     */
    override fun acknowledgePurchase(purchaseToken: String): Observable<Completable> = Observable.create { emitter ->
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        billingClient.acknowledgePurchase(params) { acknowledgeResult ->
            if (acknowledgeResult.responseCode == 0) {
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException("Acknowledge failed: ${acknowledgeResult.debugMessage}"))
            }
        }
    }

    /**
     * Emits whether the product's id is among the user's owned in-app or subscription purchases,
     * then completes.
     */
    override fun validateProductDetails(productDetails: ProductDetails): Observable<Boolean> = Observable.create { emitter ->
        queryInAppPurchases(productDetails, emitter)
    }


    /**
     * Success is reported only through completion, as in acknowledgePurchase; the token string
     * passed to the callback is ignored.
     */
    override fun consumePurchase(purchaseToken: String): Observable<Completable> = Observable.create { emitter ->
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        billingClient.consumeAsync(consumeParams) { consumeResult, _ ->
            if (consumeResult.responseCode == 0) {
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException("Consume failed: ${consumeResult.debugMessage}"))
            }
        }
    }


    /**
     * Emits one combined list, in-app purchases first, then subscriptions, and completes.
     */
    override fun queryPurchases(): Observable<List<Purchase>> = Observable.create { emitter ->
        queryRestoreInAppPurchases(emitter)
    }

    override fun queryProductDetails(
        productIds: List<String>,
        type: String
    ): Observable<List<ProductDetails>> = Observable.create { emitter ->
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        // Every id is queried with the same product type, so in-app and subscription ids need
        // separate calls.
        for (id in productIds) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(type)
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // On code 0 the details list is taken from the result object the callback receives.
        billingClient.queryProductDetailsAsync(params) { result, productDetailsList ->
            if (result.responseCode == 0) {
                emitter.onNext(productDetailsList.productDetailsList)
            } else {
                emitter.onError(RuntimeException("Query failed: ${result.debugMessage}"))
            }
        }
    }

    /**
     * Every result is published before branching, so reconnectBilling subscribers also see
     * cancellations and failures; code 0 with purchases hands each purchase on, and code 1 is a
     * user cancel that is only logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        productDetailsUpdates.onNext(billingResult)
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                processPurchase(purchase)
            }
        } else if (billingResult.responseCode == 1) {
            Log.d("BillingRepo", "User canceled purchase")
        } else {
            Log.e("BillingRepo", "Purchase failed: ${billingResult.debugMessage}")
        }
    }

    /**
     * hide() keeps callers from casting the stream back to the subject and pushing into it.
     */
    override fun getPurchase(): Observable<Purchase> = purchaseUpdates.hide()

    override fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails
    ): Observable<BillingResult> = Observable.create { emitter ->
        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // For a subscription the first offer's token is attached; with no offer details the params
        // go out without one.
        if (productDetails.productType == "subs") {
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            if (offerToken != null) {
                productDetailsParamsBuilder.setOfferToken(offerToken)
            }
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
            .build()

        // The returned result only tells whether the purchase screen launched; the purchase
        // outcome arrives later in onPurchasesUpdated.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
        emitter.onNext(responseCode)
    }

    /**
     * Returns the stream of raw BillingResults published by onPurchasesUpdated; no connection is
     * made here.
     */
    override fun reconnectBilling(): Observable<BillingResult> = productDetailsUpdates.hide()

    /**
     * Publishes every purchase, then acknowledges it only when its state is 1 (purchased) and not
     * yet acknowledged, so pending purchases are left alone; the acknowledgement outcome is only
     * logged.
     */
    private fun processPurchase(purchase: Purchase) {
        Log.d("BillingRepo", "Purchase received: ${purchase.products}")
        purchaseUpdates.onNext(purchase)

        if (purchase.purchaseState == 1 && !purchase.isAcknowledged) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(acknowledgeParams) { result ->
                if (result.responseCode == 0) {
                    Log.d("BillingRepo", "Purchase acknowledged")
                } else {
                    Log.e("BillingRepo", "Acknowledge failed: ${result.debugMessage}")
                }
            }
        }
    }

    /**
     * The subscription query runs inside the in-app callback, so both lists are in hand before
     * matching; a failure of either query ends the stream with an error naming which one failed.
     */
    private fun queryInAppPurchases(productDetails: ProductDetails, emitter: ObservableEmitter<Boolean>) {
        val inAppParams = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()

        billingClient.queryPurchasesAsync(inAppParams) { result, inappList ->
            if (result.responseCode == 0) {
                val subsParams = QueryPurchasesParams.newBuilder()
                    .setProductType("subs")
                    .build()

                billingClient.queryPurchasesAsync(subsParams) { subsResult, subsList ->
                    if (subsResult.responseCode == 0) {
                        val allPurchases = mutableListOf<Purchase>()
                        allPurchases.addAll(inappList)
                        allPurchases.addAll(subsList)

                        // Flatten tất cả product IDs từ tất cả Purchases
                        val allOwnedProductIds = allPurchases.flatMap { it.products }

                        // A purchase can hold several product ids, hence the flatten: in-app
                        // products [a] and a subscription with [b, c] give [a, b, c], so productId
                        // c yields true.
                        emitter.onNext(allOwnedProductIds.contains(productDetails.productId))
                        emitter.onComplete()
                    } else {
                        emitter.onError(RuntimeException("Query SUBS failed: ${subsResult.debugMessage}"))
                    }
                }
            } else {
                emitter.onError(RuntimeException("Query INAPP failed: ${result.debugMessage}"))
            }
        }
    }

    /**
     * Uses the same nested in-app then subscription queries as queryInAppPurchases, but emits the
     * full purchase list instead of matching an id.
     */
    private fun queryRestoreInAppPurchases(emitter: ObservableEmitter<List<Purchase>>) {
        val inAppParams = QueryPurchasesParams.newBuilder()
            .setProductType("inapp") // ProductType.INAPP
            .build()

        billingClient.queryPurchasesAsync(inAppParams) { result, inappList ->
            if (result.responseCode == 0) {
                val subsParams = QueryPurchasesParams.newBuilder()
                    .setProductType("subs") // ProductType.SUBS
                    .build()

                billingClient.queryPurchasesAsync(subsParams) { subsResult, subsList ->
                    if (subsResult.responseCode == 0) {
                        val allPurchaseList = mutableListOf<Purchase>()
                        allPurchaseList.addAll(inappList)
                        allPurchaseList.addAll(subsList)
                        emitter.onNext(allPurchaseList)
                        emitter.onComplete()
                    } else {
                        emitter.onError(RuntimeException("Restore SUBS failed: ${subsResult.debugMessage}"))
                    }
                }
            } else {
                emitter.onError(RuntimeException("Restore INAPP failed: ${result.debugMessage}"))
            }
        }
    }
}
