/*
 * Retrofit turns each method into one HTTP call on the given relative path, sent when the
 * Observable is subscribed, with the request object as the JSON body. The sign-in methods decode
 * the user, and the password methods decode an untyped payload. Several methods share a path.
 */
package network

import api.response.BaseResponse
import api.response.UserCountryResponse
import app.user.UserResponseModel
import io.reactivex.rxjava3.core.Observable
import network.request.ForgotRequest
import network.request.LoginRequest
import network.request.UpdatePasswordRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The backend's account endpoints on the functions host: sign-in, sign-up, social sign-in,
 * password change and the reset by emailed code. Answers come in the BaseResponse envelope; a
 * sign-in's data is the user.
 */
interface AuthApi {
    @POST("v1/auth/login")
    fun login(@Body loginRequest: LoginRequest): Observable<BaseResponse<UserResponseModel>>

    /**
     * Posts to the register path, the same path and body type as loginViaAuthApi.
     */
    @POST("v1/auth/register")
    fun loginViaProvider(@Body loginRequest: LoginRequest): Observable<BaseResponse<UserResponseModel>>

    @POST("v1/auth/social")
    fun loginViaSocial(@Body loginRequest: LoginRequest): Observable<BaseResponse<UserResponseModel>>

    /**
     * Same path and body type as loginViaSocial.
     */
    @POST("v1/auth/social")
    fun loginViaCloud(@Body loginRequest: LoginRequest): Observable<BaseResponse<UserResponseModel>>

    @POST("v1/auth/register")
    fun loginViaAuthApi(@Body loginRequest: LoginRequest): Observable<BaseResponse<UserResponseModel>>

    /**
     * This is the only PUT here, and its result carries no typed data.
     */
    @PUT("v1/auth/password")
    fun updatePassword(@Body updatePass: UpdatePasswordRequest): Observable<BaseResponse<Any>>

    @POST("v1/auth/password/forgot")
    fun requestPasswordReset(@Body forgetRequest: ForgotRequest): Observable<BaseResponse<Any>>

    /**
     * Shares the reset path and the ForgotRequest body type with requestAccountDeletion.
     */
    @POST("v1/auth/password/reset")
    fun requestAccountRecovery(@Body forgetRequest: ForgotRequest): Observable<BaseResponse<Any>>

    @POST("v1/auth/password/reset")
    fun requestAccountDeletion(@Body forgetRequest: ForgotRequest): Observable<BaseResponse<Any>>
}
