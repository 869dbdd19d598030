/*
 * Submits an UpdatePasswordRequest to the repository and returns the resulting Single of
 * BaseResponse<Any> without transforming it.
 */
package auth

import repository.AuthRepository
import api.response.BaseResponse
import app.dalmezo.UseCase
import javax.inject.Inject
import network.request.UpdatePasswordRequest
import exception.ApiException
import io.reactivex.rxjava3.core.Single

open class UpdatePasswordUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<UpdatePasswordUseCase.Params, Single<BaseResponse<Any>>>() {

    data class Params(
        val updatePass: UpdatePasswordRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<Any>> {
        params?.run {
            return repository.updatePassword(updatePass)
        }
        /**
         * For null params, subscribers receive ApiException code -1 through onError, and nothing
         * is thrown at call time.
         */
        return Single.error(ApiException(-1, "Params input not null"))
    }
}
