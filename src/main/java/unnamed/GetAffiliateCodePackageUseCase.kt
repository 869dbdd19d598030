package unnamed

import io.reactivex.rxjava3.core.Observable

/** The packages an affiliate code gives. */
class GetAffiliateCodePackageUseCase(val repository: PurchasePackageRepository) {

    operator fun invoke(code: String?): Observable<TransactionDataModel> = repository.getAffiliatePackages(code.orEmpty())
}
