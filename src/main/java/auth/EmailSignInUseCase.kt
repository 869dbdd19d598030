/*
 * Signs in with an email and password through AuthRepository. A null Params gives a failed Single
 * carrying ApiException code -1 rather than throwing.
 */
package auth

import repository.AuthRepository
import app.dalmezo.UseCase
import com.google.firebase.auth.AuthResult
import javax.inject.Inject
import exception.ApiException
import io.reactivex.rxjava3.core.Single

open class EmailSignInUseCase @Inject constructor(private val repository: AuthRepository) : UseCase<EmailSignInUseCase.Params, Single<AuthResult>>() {

    data class Params(val email: String?, val password: String?)

    override fun execute(params: Params?): Single<AuthResult> {
        params?.run {
            // A null email or password is sent as an empty string, so the repository always
            // receives non-null arguments.
            return repository.emailSignIn(params.email ?: "", params.password ?: "")
        }
        return Single.error(ApiException(-1,"Params input not null"))
    }
}
