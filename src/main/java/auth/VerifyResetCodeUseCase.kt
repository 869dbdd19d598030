/*
 * Runs the repository's reset-code verification and returns its Single of UserCountryResponse. A
 * null Params yields a failed Single with ApiException code -1.
 */
package auth

import repository.AuthRepository
import api.response.UserCountryResponse
import app.dalmezo.UseCase
import javax.inject.Inject
import exception.ApiException
import io.reactivex.rxjava3.core.Single

/**
 * Unlike the other use cases in this package, this class is not open, so it cannot be subclassed.
 */
class VerifyResetCodeUseCase @Inject constructor(private val repository: AuthRepository) :
    UseCase<VerifyResetCodeUseCase.Params, Single<UserCountryResponse>>() {

    data class Params(
        private val code: String?
    )

    override fun execute(params: Params?): Single<UserCountryResponse> {
        params?.run {
            return repository.verifyResetCode()
        }
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
