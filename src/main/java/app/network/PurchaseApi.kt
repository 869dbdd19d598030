package app.network

import api.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import payment.model.TransactionDataModel
import payment.model.TransactionQrCodeDataModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

/**
 * The purchase calls PurchaseRepositoryImpl makes, on the paths of TransactionApi: the plans (with
 * an affiliate code or not), a bank-transfer QR order, and the purchase sent for the server's check.
 */
interface PurchaseApi {
    @GET("v7/transactionPackages/affiliateCode?deviceType=ANDROID")
    fun transactionByCode(@Query("code") code: String?): Observable<BaseResponse<TransactionDataModel>>

    @GET("v7/transactionPackages?deviceType=ANDROID")
    fun transactions(): Observable<BaseResponse<TransactionDataModel>>

    @GET("v1/transaction/qr-code?device_type=ANDROID")
    fun purchaseStatus(
        @Query("sku") sku: String?,
        @Query("country_code") country: String?,
        @Query("event") event: String?,
        @Query("src") src: String?
    ): Observable<BaseResponse<TransactionQrCodeDataModel>>

    @POST("v2/transactions/functions/unlock")
    fun submitTransaction(@Body body: HashMap<String, String>?): Observable<BaseResponse<Any>>?
}
