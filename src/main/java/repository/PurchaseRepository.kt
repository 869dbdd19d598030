package repository

import api.response.BaseResponse
import app.payment.TransactionEntity
import app.payment.TransactionQrEntity
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

/**
 * The purchase calls of the purchase use cases: the plans (with an affiliate code or not), the
 * bank-transfer QR order of a package, and the purchase sent for the server's check.
 */
interface PurchaseRepository {
    fun purchasePackage(code: String?): Observable<BaseResponse<TransactionEntity>>
    fun flashSalePackage(): Observable<BaseResponse<TransactionEntity>>
    fun purchaseToSystem(sku: String?, country: String?, event: String?, src: String?): Observable<BaseResponse<TransactionQrEntity>>
    fun postBody(body: HashMap<String, String>?): Observable<BaseResponse<Any>>
}
