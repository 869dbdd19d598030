package app.repository

import android.app.Activity
import android.content.Context
import android.util.Log
import app.domain.BillingRepository
import com.android.billingclient.api.Purchase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class BillingRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BillingRepository, Z0.j_2 { // Thực thi interface j_2 của billing library

    private val billingClient = com.android.billingclient.api.a_2.e(context)
        .c(this)
        .b(com.android.billingclient.api.e_2.c().b().a())
        .a()

    private val purchaseUpdates = PublishSubject.create<Purchase>()
    private val productDetailsUpdates = PublishSubject.create<com.android.billingclient.api.d_2>()

    override fun connect(): Observable<Boolean> = Observable.create(subscribe@{ emitter ->
        if (billingClient.c()) {
            emitter.onNext(true)
            return@subscribe
        }
        billingClient.h(object : Z0.d_2 {
            override fun a(result: com.android.billingclient.api.d_2) {
                if (result.c() == 0) emitter.onNext(true)
                else emitter.onError(RuntimeException("Billing setup failed: ${result.a()}"))
            }
            // A disconnect after setup has succeeded still calls onError on an emitter that has
            // already emitted.
            override fun b() {
                emitter.onError(RuntimeException("Billing service disconnected"))
            }
        })
    })

    override fun acknowledgePurchase(purchaseToken: String): Observable<Completable> = Observable.create { emitter ->
        val params = Z0.a_2.b()
            .b(purchaseToken)
            .a()

        billingClient.a(params) { acknowledgeResult ->
            if (acknowledgeResult.c() == 0) {
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException("Acknowledge failed: ${acknowledgeResult.a()}"))
            }
        }
    }

    override fun isProductOwned(productDetails: com.android.billingclient.api.f_2): Observable<Boolean> = Observable.create { emitter ->
        queryInAppPurchases(productDetails, emitter)
    }


    override fun consumePurchaseToken(purchaseToken: String): Observable<Completable> = Observable.create { emitter ->
        val consumeParams = Z0.e_2.b()
            .b(purchaseToken)
            .a()

        billingClient.b(consumeParams) { consumeResult, _ ->
            if (consumeResult.c() == 0) {
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException("Consume failed: ${consumeResult.a()}"))
            }
        }
    }


    override fun queryPurchases(): Observable<List<Purchase>> = Observable.create { emitter ->
        queryRestoreInAppPurchases(emitter)
    }

    override fun fetchProductDetails(
        productIds: List<String>,
        type: String
    ): Observable<List<com.android.billingclient.api.f_2>> = Observable.create { emitter ->
        val productList = mutableListOf<com.android.billingclient.api.g_2.b_2>()
        for (id in productIds) {
            productList.add(
                com.android.billingclient.api.g_2.b_2.a()
                    .b(id)
                    .c(type)
                    .a()
            )
        }
        val params = com.android.billingclient.api.g_2.a()
            .b(productList)
            .a()

        billingClient.f(params) { result, productDetailsList ->
            if (result.c() == 0) {
                emitter.onNext(productDetailsList.a())
            } else {
                emitter.onError(RuntimeException("Query failed: ${result.a()}"))
            }
        }
    }

    override fun g(billingResult: com.android.billingclient.api.d_2, purchases: MutableList<Purchase>?) {
        // Every purchase update result is forwarded, including cancels and failures, before
        // purchases are handled.
        productDetailsUpdates.onNext(billingResult)
        if (billingResult.c() == 0 && purchases != null) {
            for (purchase in purchases) {
                processPurchase(purchase)
            }
        } else if (billingResult.c() == 1) {
            Log.d("BillingRepo", "User canceled purchase")
        } else {
            Log.e("BillingRepo", "Purchase failed: ${billingResult.a()}")
        }
    }

    override fun purchaseUpdates(): Observable<Purchase> = purchaseUpdates.hide()

    override fun launchBillingFlow(
        activity: Activity,
        productDetails: com.android.billingclient.api.f_2
    ): Observable<com.android.billingclient.api.d_2> = Observable.create { emitter ->
        val productDetailsParamsBuilder = com.android.billingclient.api.c_2.b_2.a()
            .c(productDetails)
        // Only subscription products carry an offer token; the first offer is used when one
        // exists.
        if (productDetails.d() == "subs") {
            val offerToken = productDetails.e()?.firstOrNull()?.a()
            if (offerToken != null) {
                productDetailsParamsBuilder.b(offerToken)
            }
        }

        val billingFlowParams = com.android.billingclient.api.c_2.a()
            .b(listOf(productDetailsParamsBuilder.a()))
            .a()

        // The returned result only says whether the flow launched; purchases arrive later through
        // g.
        val responseCode = billingClient.d(activity, billingFlowParams)
        emitter.onNext(responseCode)
    }

    override fun productDetailsUpdates(): Observable<com.android.billingclient.api.d_2> = productDetailsUpdates.hide()

    private fun processPurchase(purchase: Purchase) {
        Log.d("BillingRepo", "Purchase received: ${purchase.b()}")
        // Subscribers see each purchase before acknowledgement, whether or not it then succeeds.
        purchaseUpdates.onNext(purchase)

        // Only purchases in state 1 that are not yet acknowledged are acknowledged here; the
        // outcome is only logged.
        if (purchase.c() == 1 && !purchase.f()) {
            val acknowledgeParams = Z0.a_2.b()
                .b(purchase.d())
                .a()

            billingClient.a(acknowledgeParams) { result ->
                if (result.c() == 0) {
                    Log.d("BillingRepo", "Purchase acknowledged")
                } else {
                    Log.e("BillingRepo", "Acknowledge failed: ${result.a()}")
                }
            }
        }
    }

    private fun queryInAppPurchases(productDetails: com.android.billingclient.api.f_2, emitter: ObservableEmitter<Boolean>) {
        val inAppParams = Z0.k_2.a()
            .b("inapp")
            .a()

        // The subs query runs only after the inapp query succeeds, so either failure ends the
        // stream with an error.
        billingClient.g(inAppParams) { result, inappList ->
            if (result.c() == 0) {
                val subsParams = Z0.k_2.a()
                    .b("subs")
                    .a()

                billingClient.g(subsParams) { subsResult, subsList ->
                    if (subsResult.c() == 0) {
                        val allPurchases = mutableListOf<Purchase>()
                        allPurchases.addAll(inappList)
                        allPurchases.addAll(subsList)

                        // Flatten tất cả product IDs từ tất cả Purchases
                        val allOwnedProductIds = allPurchases.flatMap { it.b() }

                        // Ownership is true if any inapp or subs purchase lists this product's id.
                        emitter.onNext(allOwnedProductIds.contains(productDetails.c()))
                        emitter.onComplete()
                    } else {
                        emitter.onError(RuntimeException("Query SUBS failed: ${subsResult.a()}"))
                    }
                }
            } else {
                emitter.onError(RuntimeException("Query INAPP failed: ${result.a()}"))
            }
        }
    }

    private fun queryRestoreInAppPurchases(emitter: ObservableEmitter<List<Purchase>>) {
        val inAppParams = Z0.k_2.a()
            .b("inapp") // ProductType.INAPP
            .a()

        billingClient.g(inAppParams) { result, inappList ->
            if (result.c() == 0) {
                val subsParams = Z0.k_2.a()
                    .b("subs") // ProductType.SUBS
                    .a()

                billingClient.g(subsParams) { subsResult, subsList ->
                    if (subsResult.c() == 0) {
                        val allPurchaseList = mutableListOf<Purchase>()
                        allPurchaseList.addAll(inappList)
                        allPurchaseList.addAll(subsList)
                        // Inapp purchases come first in the list, followed by subscriptions.
                        emitter.onNext(allPurchaseList)
                        emitter.onComplete()
                    } else {
                        emitter.onError(RuntimeException("Restore SUBS failed: ${subsResult.a()}"))
                    }
                }
            } else {
                emitter.onError(RuntimeException("Restore INAPP failed: ${result.a()}"))
            }
        }
    }
}
