/*
 * Retrofit call that fetches the client config once as a Single of ApiResponse; the leading slash
 * resolves the path from the server root.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.ClientConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ClientConfigApi {
    @GET("/v3/config/client")
    fun fetchClientConfig(): Single<ApiResponse<ClientConfig>>
}
