package domain

import api.response.BaseResponse
import api.response.UserCountryResponse
import app.user2.UserResponseEntity
import com.google.firebase.auth.AuthResult
import io.reactivex.rxjava3.core.Observable
import network.request.ForgotRequest
import network.request.LoginRequest
import network.request.UpdatePasswordRequest

/**
 * The account calls that AuthRepositoryImpl answers: sign-in and sign-up, password change and
 * reset, the country look-up and the Firebase email sign-in.
 */
interface AuthRepository {
    fun requestPasswordReset(forgetRequest: ForgotRequest): Observable<BaseResponse<Any>>
    fun login(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>>
    fun updatePassword(updatePass: UpdatePasswordRequest): Observable<BaseResponse<Any>>
    fun loginViaProvider(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>>
    fun loginViaSocial(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>>
    fun requestAccountRecovery(forgetRequest: ForgotRequest): Observable<BaseResponse<Any>>
    fun getAppConfig(): Observable<UserCountryResponse>
    fun loginViaCloud(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>>
    fun loginViaAuthApi(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>>
    fun requestAccountDeletion(forgetRequest: ForgotRequest): Observable<BaseResponse<Any>>
    fun signInWithEmailAndPassword(email: String, password: String): Observable<AuthResult>
}
