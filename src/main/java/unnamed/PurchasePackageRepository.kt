/*
 * Every call returns an RxJava Observable of one data model, so the caller gets either that model
 * or an error through the same stream.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

/** The server's purchase packages, bank-transfer QR orders and their status. */
interface PurchasePackageRepository {
    fun getTransactionPackages(): Observable<TransactionDataModel>
    /**
     * All five arguments are nullable and go to the QR request as given.
     */
    fun getTransactionQr(sku: String?, country: String?, event: String?, src: String?, entrySource: String?): Observable<TransactionQrCodeDataModel>
    fun getBankOrderStatus(orderId: String?): Observable<BankOrderStatusDataModel>
    fun getAffiliatePackages(code: String): Observable<TransactionDataModel>
}
