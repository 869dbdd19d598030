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
import response.BaseResponse
import api.response.UserCountryResponse
import xb.p_2
import xb.q_2
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
        private val authApi: AuthApi,
        private val cloudFunctionsApi: CloudFunctionsApi,
        private val firebaseAuth: FirebaseAuth,
        private val userResponseEntity: UserEntityMapper
    ) : AuthRepository {

        override fun requestPasswordReset(forgetRequest: ForgotRequest): p_2<BaseResponse<Any>> =
                authApi.requestPasswordReset(forgetRequest)

        override fun login(loginRequest: LoginRequest): p_2<BaseResponse<UserResponseEntity>> {
            // Maps only the data payload to the domain entity; code, success, message and error
            // are copied unchanged. A null payload stays null.
            return authApi.login(loginRequest).J { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        override fun updatePassword(updatePass: UpdatePasswordRequest): p_2<BaseResponse<Any>> =
                authApi.updatePassword(updatePass)

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaProvider(loginRequest: LoginRequest): p_2<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaProvider(loginRequest).J { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaSocial(loginRequest: LoginRequest): p_2<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaSocial(loginRequest).J { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        override fun requestAccountRecovery(forgetRequest: ForgotRequest): p_2<BaseResponse<Any>> =
                authApi.requestAccountRecovery(forgetRequest)

        override fun getAppConfig(): p_2<UserCountryResponse> = cloudFunctionsApi.getAppConfig()

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaCloud(loginRequest: LoginRequest): p_2<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaCloud(loginRequest).J { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        /**
         * Uses the same mapping as login; only the endpoint differs.
         */
        override fun loginViaAuthApi(loginRequest: LoginRequest): p_2<BaseResponse<UserResponseEntity>> {
            return authApi.loginViaAuthApi(loginRequest).J { response ->
                val userEntity = response.data?.let(userResponseEntity::map)
                BaseResponse(response.code, response.success, response.message, response.error, userEntity)
            }
        }

        override fun requestAccountDeletion(forgetRequest: ForgotRequest): p_2<BaseResponse<Any>> =
                authApi.requestAccountDeletion(forgetRequest)

        override fun signInWithEmailAndPassword(email: String, password: String): p_2<AuthResult> {
            // Bridges the callback-based Firebase sign-in into a stream: on success it emits one
            // AuthResult and then completes, and on failure it emits the error.
            return p_2.i { emitter: q_2<AuthResult> ->
                firebaseAuth.i(email, password)
                    .addOnSuccessListener { authResult ->
                        emitter.b(authResult)
                        // Completing right after the single value marks the stream as finished, so
                        // subscribers waiting for completion are released.
                        emitter.onComplete()
                    }
                    .addOnFailureListener(emitter::onError)
            }
        }

}
