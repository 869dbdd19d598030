/*
 * Reports whether billing is ready by forwarding the repository's Boolean Observable through an
 * injectable use case.
 */
package billing.usecases

import app.dalmezo.UseCase
import repository.BillingRepository
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class IsBillingReady @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<IsBillingReady.IsBillingReadyParams, Observable<Boolean>>() {

    data class IsBillingReadyParams(val token: String)

    /**
     * Params are unused, so null is accepted and the token has no effect on the result.
     */
    override fun execute(params: IsBillingReadyParams?): Observable<Boolean> {

        return billingRepository.isBillingReady()

    }
}
