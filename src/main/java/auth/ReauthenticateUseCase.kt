/*
 * Sends the LoginRequest to the repository's reauthenticate call and returns that Single of a
 * response whose user entity may be null.
 */
package auth

import repository.AuthRepository
import api.response.BaseResponse
import app.dalmezo.UseCase
import app.user2.UserResponseEntity
import javax.inject.Inject
import network.request.LoginRequest
import exception.ApiException
import io.reactivex.rxjava3.core.Single

open class ReauthenticateUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<ReauthenticateUseCase.Params, Single<BaseResponse<UserResponseEntity?>>>() {

    data class Params(
        val loginRequest: LoginRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<UserResponseEntity?>> {
        params?.run {
            return repository.reauthenticate(loginRequest)
        }
        /**
         * A null Params produces an already-failed Single with ApiException code -1, so callers
         * see the problem in their error handler.
         */
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
