/*
 * Each method passes its arguments to the matching TransactionApi call and maps the reply through
 * dataOf, so subscribers see only the unwrapped data or an ApiException2 error.
 */
package unnamed

import api.response.BaseResponse
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable

/** PurchasePackageRepository on TransactionApi; a reply without data fails with the server's code and message. */
class PurchasePackageRepositoryImpl(val api: TransactionApi) : PurchasePackageRepository {

    override fun getTransactionQr(sku: String?, country: String?, event: String?, src: String?, entrySource: String?): Observable<TransactionQrCodeDataModel> =
        api.getQrCode(sku, country, event, src, entrySource).map { dataOf(it) }

    override fun getBankOrderStatus(orderId: String?): Observable<BankOrderStatusDataModel> =
        api.getOrderStatus(orderId).map { dataOf(it) }

    override fun getTransactionPackages(): Observable<TransactionDataModel> =
        api.getTransactionPackages().map { dataOf(it) }

    override fun getAffiliatePackages(code: String): Observable<TransactionDataModel> =
        api.getAffiliatePackages(code).map { dataOf(it) }

    /**
     * A null data field throws inside map, which RxJava delivers as onError. A null message
     * becomes an empty string, so the exception always carries text.
     */
    private fun <T> dataOf(response: BaseResponse<T>): T =
        response.data ?: throw ApiException2(response.code, response.message.orEmpty())
}
