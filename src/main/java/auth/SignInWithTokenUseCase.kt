/*
 * Signs in through the repository's token call using the LoginRequest in Params, and returns its
 * Single of a response whose user entity may be null.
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

open class SignInWithTokenUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<SignInWithTokenUseCase.Params, Single<BaseResponse<UserResponseEntity?>>>() {

    data class Params(
        val loginRequest: LoginRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<UserResponseEntity?>> {
        params?.run {
            // Because it sits inside an inline run, this return exits execute, so the error Single
            // below is built only for null params.
            return repository.signInWithToken(loginRequest)
        }
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
