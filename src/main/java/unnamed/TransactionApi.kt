/*
 * Retrofit declarations for purchase-related endpoints: package lists, including affiliate-code
 * packages, unlocking a function, QR payment codes, bank order status and recent upgrade entries.
 * Each call returns an RxJava Observable wrapped in BaseResponse, so callers subscribe and unpack
 * the data model themselves.
 */
package unnamed

import api.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap
import io.reactivex.rxjava3.core.Observable

interface TransactionApi {
    @GET("v7/transactionPackages?deviceType=ANDROID")
    fun getTransactionPackages(): Observable<BaseResponse<TransactionDataModel>>

    @GET("v7/transactionPackages/affiliateCode?deviceType=ANDROID")
    fun getAffiliatePackages(@Query("code") code: String): Observable<BaseResponse<TransactionDataModel>>

    @POST("v2/transactions/functions/unlock")
    fun unlockFunction(@Body body: HashMap<String, String>): Observable<BaseResponse<Any>>

    /**
     * Retrofit leaves out query parameters whose value is null, so any of these filters can be
     * skipped by passing null.
     */
    @GET("v1/transaction/qr-code?device_type=ANDROID")
    fun getQrCode(@Query("sku") sku: String?, @Query("country_code") country: String?, @Query("event") event: String?, @Query("src") src: String?, @Query("entry_source") entrySource: String?): Observable<BaseResponse<TransactionQrCodeDataModel>>

    @GET("v1/transaction/orders/{orderId}/status")
    fun getOrderStatus(@Path("orderId") orderId: String?): Observable<BaseResponse<BankOrderStatusDataModel>>

    @GET("v1/social-proof/upgrades")
    fun getUpgradeProofs(@Query("limit") limit: Int): Observable<BaseResponse<RecentUpgradeData>>
}
