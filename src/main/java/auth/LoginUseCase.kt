/*
 * Logs in by handing the wrapped LoginRequest to the repository and passing its Single back as is,
 * with no mapping or scheduling here.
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

open class LoginUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<LoginUseCase.Params, Single<BaseResponse<UserResponseEntity?>>>() {

    data class Params(
        val loginRequest: LoginRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<UserResponseEntity?>> {
        /**
         * The return inside this inline run exits execute, so a non-null Params never falls
         * through to the error.
         */
        params?.run {
            return repository.login(loginRequest)
        }
        return Single.error(ApiException(-1, "Params input not null"))
    }

}
