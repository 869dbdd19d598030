package app.repository

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import domain.AuthRepository
import app.user2.UserResponseEntity
import mapper.UserEntityMapper
import network.AuthApi
import network.CloudFunctionsApi
import network.request.ForgotRequest
import network.request.LoginRequest
import network.request.UpdatePasswordRequest
import api.response.BaseResponse
import api.response.UserCountryResponse
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class AuthRepositoryImpl @Inject constructor(
        private val authApi: AuthApi,
        private val cloudFunctionsApi: CloudFunctionsApi,
        private val firebaseAuth: FirebaseAuth,
        private val userResponseEntity: UserEntityMapper
    ) : AuthRepository {

        override fun requestPasswordReset(forgetRequest: ForgotRequest): Observable<BaseResponse<Any>> =
                authApi.requestPasswordReset(forgetRequest)

        override fun login(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>> {
            // Maps only the data payload to the domain entity; code, success, message and error
            // are copied unchanged. A null payload stays null.
            return authApi.login(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        override fun updatePassword(updatePass: UpdatePasswordRequest): Observable<BaseResponse<Any>> =
                authApi.updatePassword(updatePass)

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaProvider(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaProvider(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaSocial(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaSocial(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        override fun requestAccountRecovery(forgetRequest: ForgotRequest): Observable<BaseResponse<Any>> =
                authApi.requestAccountRecovery(forgetRequest)

        override fun getAppConfig(): Observable<UserCountryResponse> = cloudFunctionsApi.getAppConfig()

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaCloud(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaCloud(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaAuthApi(loginRequest: LoginRequest): Observable<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaAuthApi(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        override fun requestAccountDeletion(forgetRequest: ForgotRequest): Observable<BaseResponse<Any>> =
                authApi.requestAccountDeletion(forgetRequest)

        override fun signInWithEmailAndPassword(email: String, password: String): Observable<AuthResult> {
            // Bridges the callback-based Firebase sign-in into a stream: on success it emits one
            // AuthResult and then completes, and on failure it emits the error.
            return Observable.create { emitter: ObservableEmitter<AuthResult> ->
                firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnSuccessListener { authResult ->
                        emitter.onNext(authResult)
                        // Completing right after the single value marks the stream as finished, so
                        // subscribers waiting for completion are released.
                        emitter.onComplete()
                    }
                    .addOnFailureListener(emitter::onError)
            }
        }

}
