/*
 * Retrofit call that GETs a full URL given by the caller and emits one UserCountryResponse through
 * an RxJava Observable.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.remote.response.UserCountryResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface UserCountryApi {
    @GET
    fun getUserCountry(@Url url: String): Observable<UserCountryResponse>
}
