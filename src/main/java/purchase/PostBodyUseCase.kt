/*
 * Sends a string map body through the repository, wrapped by RequestRetries with a 20-second
 * timeout, two retries and an 800 ms delay, so the post is subscribed at most three times before
 * the error reaches the caller.
 */
package purchase

import repository.PurchaseRepository
import api.response.BaseResponse
import app.dalmezo.UseCase
import javax.inject.Inject
import app.error.ApiException2
import io.reactivex.rxjava3.core.Observable

class PostBodyUseCase @Inject constructor(private val purchasePackageRepository: PurchaseRepository) :
    UseCase<PostBodyUseCase.Params, Observable<BaseResponse<Any>>>() {
    override fun execute(params: Params?): Observable<BaseResponse<Any>> {
        // Null Params fail with code -1 without reaching the repository.
        params ?: return Observable.error(ApiException2(-1, "Params input not null"))
        return RequestRetries.withTimeoutAndRetry(
            purchasePackageRepository.postBody(params.body),
            20L,
            2,
            800L
        )
    }

    data class Params(val body: HashMap<String, String>?)

    companion object
}
