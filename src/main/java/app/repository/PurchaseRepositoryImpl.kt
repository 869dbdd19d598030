/*
 * Turns PurchaseApi calls into BaseResponse objects that carry domain entities. Each call casts
 * the response data to its DTO type and maps it with the matching mapper when it is non-null. It
 * then builds a new BaseResponse from only the code, message and mapped data. postBody passes the
 * data through without mapping.
 */
package app.repository

import api.response.BaseResponse
import repository.PurchaseRepository
import app.mapping.TransactionEntityMapper
import app.mapping.TransactionQrEntityMapper
import app.network.PurchaseApi
import app.payment.TransactionEntity
import app.payment.TransactionQrEntity
import io.reactivex.rxjava3.core.Observable
import payment.model.TransactionDataModel
import payment.model.TransactionQrCodeDataModel
import javax.inject.Inject

class PurchaseRepositoryImpl @Inject constructor(
    private val purchaseApi: PurchaseApi,
    private val transactionEntityMapper: TransactionEntityMapper,
    private val transactionQrEntityMapper: TransactionQrEntityMapper,
) : PurchaseRepository {

    /**
     * The code is passed to the API as given, null included, and null data gives a null entity.
     */
    override fun purchasePackage(code: String?): Observable<BaseResponse<TransactionEntity>> {
        return purchaseApi.transactionByCode(code).map { response ->
            val dto = response.data as TransactionDataModel?
            val entity = dto?.let(transactionEntityMapper::map)
            BaseResponse(response.code, message = response.message, data = entity)
        }
    }

    /**
     * Uses the same cast and mapping as purchasePackage, over the transactions call.
     */
    override fun flashSalePackage(): Observable<BaseResponse<TransactionEntity>> {
        return purchaseApi.transactions().map { response ->
            val dto = response.data as TransactionDataModel?
            val entity = dto?.let(transactionEntityMapper::map)
            BaseResponse(response.code, message = response.message, data = entity)
        }
    }

    override fun purchaseToSystem(
        sku: String?,
        country: String?,
        event: String?,
        src: String?,
    ): Observable<BaseResponse<TransactionQrEntity>> {
        // All four arguments go to purchaseStatus unchanged, and the data is mapped to a QR
        // entity.
        return purchaseApi.purchaseStatus(sku, country, event, src).map { response ->
            val dto = response.data as TransactionQrCodeDataModel?
            val entity = dto?.let(transactionQrEntityMapper::map)
            BaseResponse(response.code, message = response.message, data = entity)
        }
    }

    override fun postBody(body: HashMap<String, String>?): Observable<BaseResponse<Any>> {
        // The !! throws NullPointerException if submitTransaction returns null instead of an
        // Observable.
        return purchaseApi.submitTransaction(body)!!.map { response ->
            BaseResponse(response.code, message = response.message, data = response.data)
        }
    }
}
