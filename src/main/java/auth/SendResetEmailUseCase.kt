/*
 * Asks the repository to send a reset email for the given ForgotRequest and hands back its Single
 * as is.
 */
package auth

import repository.AuthRepository
import api.response.BaseResponse
import app.dalmezo.UseCase
import javax.inject.Inject
import network.request.ForgotRequest
import exception.ApiException
import io.reactivex.rxjava3.core.Single

open class SendResetEmailUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<SendResetEmailUseCase.Params, Single<BaseResponse<Any>>>() {

    data class Params(
        val forgotRequest: ForgotRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<Any>> {
        params?.run {
            return repository.sendResetEmail(forgotRequest)
        }
        /**
         * Only a null Params gets here. The failure is delivered as ApiException code -1 through
         * the Single and is never thrown.
         */
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
