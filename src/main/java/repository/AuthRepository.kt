/*
 * Declares the auth calls as RxJava Singles, each answering once with one value or one error.
 * emailSignIn returns a Firebase AuthResult directly; the LoginRequest calls wrap a possibly null
 * user entity in a BaseResponse; the ForgotRequest and password calls carry an untyped payload;
 * verifyResetCode alone takes no input.
 */
package repository

import api.response.BaseResponse
import api.response.UserCountryResponse
import app.user2.UserResponseEntity
import com.google.firebase.auth.AuthResult
import io.reactivex.rxjava3.core.Single
import network.request.ForgotRequest
import network.request.LoginRequest
import network.request.UpdatePasswordRequest

/**
 * Account calls of the auth use cases: sign-in and registration, password reset and change, and
 * the country configuration read after a reset code.
 */
interface AuthRepository {
    fun emailSignIn(email: String, password: String): Single<AuthResult>
    /**
     * Five calls share this LoginRequest shape, so one request object can feed sign-in,
     * registration, linking, reauthentication or token sign-in.
     */
    fun login(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>>
    fun register(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>>
    fun linkAccount(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>>
    fun reauthenticate(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>>
    fun signInWithToken(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>>
    fun forgotPassword(forgotRequest: ForgotRequest): Single<BaseResponse<Any>>
    fun resendVerification(forgotRequest: ForgotRequest): Single<BaseResponse<Any>>
    fun sendResetEmail(forgotRequest: ForgotRequest): Single<BaseResponse<Any>>
    fun updatePassword(updatePass: UpdatePasswordRequest): Single<BaseResponse<Any>>
    fun verifyResetCode(): Single<UserCountryResponse>
}
