package unnamed

import io.reactivex.rxjava3.core.Observable

/** The server's status of a bank-transfer order. */
class GetBankOrderStatusUseCase(val repository: PurchasePackageRepository) {

    operator fun invoke(orderId: String?): Observable<BankOrderStatusDataModel> = repository.getBankOrderStatus(orderId)
}
