/*
 * Forwards a ForgotRequest to the repository's forgot-password call and returns its Single
 * response unchanged.
 */
package auth

import repository.AuthRepository
import api.response.BaseResponse
import app.dalmezo.UseCase
import javax.inject.Inject
import network.request.ForgotRequest
import exception.ApiException
import io.reactivex.rxjava3.core.Single

open class ForgotPasswordUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<ForgotPasswordUseCase.Params, Single<BaseResponse<Any>>>() {

    data class Params(
        val forgotRequest: ForgotRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<Any>> {
        /**
         * run is inline, so the return inside it leaves execute directly, and the error line below
         * is reached only when params is null.
         */
        params?.run {
            return repository.forgotPassword(forgotRequest)
        }
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
