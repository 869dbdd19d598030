/*
 * Posts a refresh_token form field to /oauth/token; the returned Call yields a TokenModel.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field

interface AuthApi {
    @POST("/oauth/token")
    @FormUrlEncoded
    fun refreshToken(@Field("refresh_token") grantType: String): Call<TokenModel>
}
