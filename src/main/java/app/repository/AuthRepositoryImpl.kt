/*
 * Exposes account operations as RxJava Singles by forwarding requests to AuthApi,
 * CloudFunctionsApi or Firebase Authentication. Each API Observable is narrowed with
 * singleOrError, so an empty stream fails with NoSuchElementException, and a stream of more than
 * one item fails too. All calls except verifyResetCode and emailSignIn then pass through apiError,
 * so HTTP failures reach callers as ApiException2. The five calls that return a user copy the
 * server envelope unchanged except for data, which goes through the mapper.
 */
package app.repository

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import repository.AuthRepository
import app.user2.UserResponseEntity
import mapper.UserEntityMapper
import network.AuthApi
import network.CloudFunctionsApi
import network.request.ForgotRequest
import network.request.LoginRequest
import network.request.UpdatePasswordRequest
import api.response.BaseResponse
import api.response.UserCountryResponse
import app.error.ApiException2
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single

/**
 * The userResponseEntity field holds the UserEntityMapper, and its map function converts each
 * response's data.
 */
open class AuthRepositoryImpl @Inject constructor(
        private val authApi: AuthApi,
        private val cloudFunctionsApi: CloudFunctionsApi,
        private val firebaseAuth: FirebaseAuth,
        private val userResponseEntity: UserEntityMapper
    ) : AuthRepository {

        /**
         * Sends the request to requestPasswordReset and returns the server envelope as it is.
         */
        override fun forgotPassword(forgotRequest: ForgotRequest): Single<BaseResponse<Any>> =
                authApi.requestPasswordReset(forgotRequest).singleOrError().apiError()

        override fun login(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>> {
            // A response with null data keeps null rather than calling the mapper, so a success
            // answer can still carry no user; code, success, message and error pass through
            // untouched.
            return authApi.login(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse<UserResponseEntity?>(response.code, response.success, response.message, response.error, userEntity)
            }.singleOrError().apiError()
        }

        /**
         * An error answer (401 wrong password, 404 no account, 400 wrong code ...) becomes ApiException2 with the
         * answer's JSON body as its message, which the login, sign-up, forgot-password, change-password, code and new-password
         * screens read its code from.
         */
        private fun <T : Any> Single<T>.apiError(): Single<T> = onErrorResumeNext { e ->
            Single.error(if (e is retrofit2.HttpException) ApiException2(e, e.code(), e.response()?.errorBody()?.string()) else e)
        }

        override fun updatePassword(updatePass: UpdatePasswordRequest): Single<BaseResponse<Any>> =
                authApi.updatePassword(updatePass).singleOrError().apiError()

        /**
         * Same envelope mapping as login, but against loginViaProvider.
         */
        override fun linkAccount(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>> {
            return authApi.loginViaProvider(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse<UserResponseEntity?>(response.code, response.success, response.message, response.error, userEntity)
            }.singleOrError().apiError()
        }

        /**
         * Same mapping as login, posted to loginViaSocial.
         */
        override fun register(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>> {
            return authApi.loginViaSocial(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse<UserResponseEntity?>(response.code, response.success, response.message, response.error, userEntity)
            }.singleOrError().apiError()
        }

        /**
         * Forwards to requestAccountRecovery with no mapping.
         */
        override fun resendVerification(forgotRequest: ForgotRequest): Single<BaseResponse<Any>> =
                authApi.requestAccountRecovery(forgotRequest).singleOrError().apiError()

        /**
         * Calls getAppConfig without apiError, so an HTTP failure arrives as the raw Retrofit
         * HttpException.
         */
        override fun verifyResetCode(): Single<UserCountryResponse> = cloudFunctionsApi.getAppConfig().singleOrError()

        /**
         * Same mapping as login, posted to loginViaCloud.
         */
        override fun reauthenticate(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>> {
            return authApi.loginViaCloud(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse<UserResponseEntity?>(response.code, response.success, response.message, response.error, userEntity)
            }.singleOrError().apiError()
        }

        /**
         * Same mapping as login, posted to loginViaAuthApi.
         */
        override fun signInWithToken(loginRequest: LoginRequest): Single<BaseResponse<UserResponseEntity?>> {
            return authApi.loginViaAuthApi(loginRequest).map { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse<UserResponseEntity?>(response.code, response.success, response.message, response.error, userEntity)
            }.singleOrError().apiError()
        }

        /**
         * Forwards to requestAccountDeletion with no mapping.
         */
        override fun sendResetEmail(forgotRequest: ForgotRequest): Single<BaseResponse<Any>> =
                authApi.requestAccountDeletion(forgotRequest).singleOrError().apiError()

        /**
         * Bridges the Firebase Task into Rx. Observable.create runs its block once per
         * subscription, so each subscriber starts its own sign-in. A failure is passed on as the
         * Firebase exception, not as ApiException2.
         */
        override fun emailSignIn(email: String, password: String): Single<AuthResult> {
            return Observable.create { emitter: ObservableEmitter<AuthResult> ->
                firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnSuccessListener { authResult ->
                        emitter.onNext(authResult)
                        // Completing right after the single item lets singleOrError emit; without
                        // it the Single would wait forever.
                        emitter.onComplete()
                    }
                    .addOnFailureListener(emitter::onError)
            }.singleOrError()
        }

}
