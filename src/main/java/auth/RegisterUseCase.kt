/*
 * Registers through the repository with the same LoginRequest type used for login, linking and
 * reauthentication, and returns its Single unchanged.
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

open class RegisterUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<RegisterUseCase.Params, Single<BaseResponse<UserResponseEntity?>>>() {

    data class Params(
        val loginRequest: LoginRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<UserResponseEntity?>> {
        params?.run {
            return repository.register(loginRequest)
        }
        /**
         * Reached only when params is null. Subscribers get ApiException code -1 on their error
         * path, not an exception at call time.
         */
        return Single.error(ApiException(-1, "Params input not null"))
    }

}
