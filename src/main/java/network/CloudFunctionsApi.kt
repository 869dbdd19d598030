package network

import api.response.UserCountryResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * The functions host's country look-up, which the account repository reads.
 */
interface CloudFunctionsApi {
    @GET("getUserCountry")
    fun getAppConfig(): Observable<UserCountryResponse>
}
