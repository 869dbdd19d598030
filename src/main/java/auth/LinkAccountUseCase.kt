/*
 * Links an account by passing the LoginRequest to the repository and returning its Single of a
 * BaseResponse whose user entity may be null.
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

open class LinkAccountUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<LinkAccountUseCase.Params, Single<BaseResponse<UserResponseEntity?>>>() {

    data class Params(
        val loginRequest: LoginRequest
    )

    override fun execute(params: Params?): Single<BaseResponse<UserResponseEntity?>> {
        params?.run {
            return repository.linkAccount(loginRequest)
        }
        /**
         * Reached only for null params: the failure goes to subscribers as ApiException code -1
         * and is not thrown at call time.
         */
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
