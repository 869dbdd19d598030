package unnamed

import io.reactivex.rxjava3.core.Observable

/** Asks the server for a bank-transfer QR order of a package. */
class GetTransactionQrUseCase(val repository: PurchasePackageRepository) {

    operator fun invoke(sku: String?, country: String?, event: String?, src: String?, entrySource: String?): Observable<TransactionQrCodeDataModel> =
        repository.getTransactionQr(sku, country, event, src, entrySource)
}
