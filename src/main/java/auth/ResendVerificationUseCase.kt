/*
 * Passes a ForgotRequest to the repository's resend-verification call and returns its Single of
 * BaseResponse<Any>, so callers get the response wrapper with no typed payload.
 */
package auth

import repository.AuthRepository
import api.response.BaseResponse
import app.dalmezo.UseCase
import javax.inject.Inject
import network.request.ForgotRequest
import exception.ApiException
import io.reactivex.rxjava3.core.Single

open class ResendVerificationUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<ResendVerificationUseCase.Params, Single<BaseResponse<Any>>>() {

    data class Params(
        val forgotRequest: ForgotRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<Any>> {
        /**
         * The inline run lets this return leave execute, so the error below handles only null
         * params.
         */
        params?.run {
            return repository.resendVerification(forgotRequest)
        }
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
