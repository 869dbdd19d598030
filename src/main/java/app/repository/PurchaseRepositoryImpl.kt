package app.repository

import api.response.BaseResponse
import app.domain.PurchaseRepository
import app.dto.TransactionDto
import app.dto.TransactionQrDto
import app.mapping.TransactionEntityMapper
import app.mapping.TransactionQrEntityMapper
import app.network.PurchaseApi
import app.payment.TransactionEntity
import app.payment.TransactionQr
import app.rx.Single2
import javax.inject.Inject

/**
 * Maps purchase API responses to domain entities, keeping the response code and message.
 */
class PurchaseRepositoryImpl @Inject constructor(
    private val purchaseApi: PurchaseApi,
    private val transactionEntityMapper: TransactionEntityMapper,
    private val transactionQrEntityMapper: TransactionQrEntityMapper,
) : PurchaseRepository {

    override fun fetchTransactionByCode(code: String?): Single2<BaseResponse<TransactionEntity>> {
        return purchaseApi.transactionByCode(code).map { response ->
            val dto = response.data as TransactionDto?
            val entity = dto?.let(transactionEntityMapper::map)
            // Only code, message and data are copied, so the success and error fields take
            // BaseResponse defaults.
            BaseResponse(response.code, message = response.message, data = entity)
        }
    }

    override fun fetchTransactions(): Single2<BaseResponse<TransactionEntity>> {
        return purchaseApi.transactions().map { response ->
            val dto = response.data as TransactionDto?
            val entity = dto?.let(transactionEntityMapper::map)
            BaseResponse(response.code, message = response.message, data = entity)
        }
    }

    override fun fetchPurchaseStatus(
        sku: String?,
        country: String?,
        event: String?,
        src: String?,
    ): Single2<BaseResponse<TransactionQr>> {
        // All filters are passed through as given, nulls included.
        return purchaseApi.purchaseStatus(sku, country, event, src).map { response ->
            val dto = response.data as TransactionQrDto?
            val entity = dto?.let(transactionQrEntityMapper::map)
            BaseResponse(response.code, message = response.message, data = entity)
        }
    }

    override fun submitTransaction(body: HashMap<String, String>?): Single2<BaseResponse<Any>> {
        // Throws NullPointerException right away if the API returns null instead of a Single.
        return purchaseApi.submitTransaction(body)!!.map { response ->
            BaseResponse(response.code, message = response.message, data = response.data)
        }
    }
}
